/*
 * A Material 3 alert dialog that asks for confirmation before a delete. The dialog never closes by
 * itself: it stays on screen while it is composed, so both callbacks have to remove it from the
 * composition.
 */
package coverage.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Asks before deleting: Delete calls onConfirm, Cancel and a click outside call onDismiss. The
 * warning text, when given, is shown under the message in the error colour.
 */
@Composable
fun DeleteConfirmDialog(
    title: String,
    message: String,
    warningText: String? = null,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The button labels are shared lambdas from DeleteConfirmDialogComposables, cast to the
    // RowScope content type that TextButton expects.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(message)
                // Only null is skipped; an empty string still adds an empty text plus the 8 dp
                // spacing.
                if (warningText != null) {
                    Text(warningText, color = MaterialTheme.colorScheme.error)
                }
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss,
                content = DeleteConfirmDialogComposables.dismissButtonLambda as @Composable RowScope.() -> Unit,
            )
        },
        confirmButton = {
            TextButton(
                onClick = onConfirm,
                content = DeleteConfirmDialogComposables.confirmButtonLambda as @Composable RowScope.() -> Unit,
            )
        },
    )
}
