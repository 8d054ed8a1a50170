/*
 * An alert dialog with only a message and one button; since it has no dismiss button, every way
 * out goes through onDismiss.
 */
package coverage.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Shows an error message; its one button and a click outside both call onDismiss.
 */
@Composable
fun ErrorDialog(
    message: String,
    onDismiss: () -> Unit,
) {
    // The button's label is the shared lambda from ErrorDialogComposables, cast to TextButton's
    // content type.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(message) },
        confirmButton = {
            TextButton(
                onClick = onDismiss,
                content = ErrorDialogComposables.errorDialogLambda as @Composable RowScope.() -> Unit,
            )
        },
    )
}
