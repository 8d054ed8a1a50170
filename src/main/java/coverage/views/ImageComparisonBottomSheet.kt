/*
 * Shows a modal bottom sheet that compares the three image files of one screenshot in equal
 * columns, under a header with the image number and its diff status. The status text and colour
 * come from the DiffType, and alwaysSuccess forces SAME. The sheet never hides itself: both ways
 * of dismissing it only call onDismiss, so the caller must remove it. Approve calls onApprove and
 * leaves the sheet open.
 */
package coverage.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coverage.common.testresult.DiffType
import coverage.image.renderFileImage
import coverage.main.ImageInfo
import coverage.resources.Res
import coverage.resources.approve
import coverage.resources.diff_image
import coverage.resources.expected_image
import coverage.resources.image_comparison
import coverage.resources.result_image
import java.io.File
import org.jetbrains.compose.resources.stringResource

/**
 * The expected, result and diff images of one screenshot side by side, with its status. Approve
 * is offered only when onApprove is given; Close and a swipe down call onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImageComparisonBottomSheet(
    imageInfo: ImageInfo,
    expectedImage: File,
    actualImage: File,
    diffImage: File,
    onDismiss: () -> Unit,
    onApprove: (() -> Unit)? = null,
) {
    // An image flagged alwaysSuccess shows as SAME whatever diff was recorded for it.
    val status = if (imageInfo.alwaysSuccess) DiffType.SAME else imageInfo.diffType
    // skipPartiallyExpanded opens the sheet fully at once, with no half-height stop.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Text("${stringResource(Res.string.image_comparison)} ${imageInfo.index}", style = MaterialTheme.typography.titleLarge)
                // status.color is converted to a ULong and passed as Color's packed value, so it
                // must hold the bits Color stores.
                Text(stringResource(status.statusRes), color = Color(status.color.toULong()))
            }
            // Each column has weight 1f, so the three images share the width equally.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // The pairs fix the order expected, result, diff, and each label's text also
                // serves as that image's content description.
                listOf(
                    Res.string.expected_image to expectedImage,
                    Res.string.result_image to actualImage,
                    Res.string.diff_image to diffImage,
                ).forEach { (label, file) ->
                    Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(stringResource(label))
                        // Every image box has the same fixed height of 360 dp, so the three line
                        // up.
                        renderFileImage(file, stringResource(label), Modifier.fillMaxWidth().height(360.dp))
                    }
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Without onApprove only Close is shown, so the sheet cannot change anything.
                if (onApprove != null) {
                    Button(onClick = onApprove) { Text(stringResource(Res.string.approve)) }
                }
                // Close uses the shared label lambda from ImageComparisonBottomSheetComposables,
                // cast to TextButton's content type.
                TextButton(
                    onClick = onDismiss,
                    content = ImageComparisonBottomSheetComposables.imageComparisonLambda as @Composable RowScope.() -> Unit,
                )
            }
        }
    }
}
