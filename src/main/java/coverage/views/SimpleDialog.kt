/*
 * An alert dialog with a title, an optional message and a single OK button, whose separate
 * callbacks let the caller tell a confirm from a dismiss.
 */
package coverage.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * A title, an optional message and an OK button. OK calls onConfirm; a click outside calls
 * onDismiss.
 */
@Composable
fun SimpleDialog(
    title: String,
    message: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The OK label is the shared lambda from SimpleDialogComposables, cast to TextButton's content
    // type.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = if (message.isNotEmpty()) {
            { Text(message) }
        } else {
            // A null text slot leaves the message area out, so an empty message adds no blank
            // space.
            null
        },
        confirmButton = {
            TextButton(
                onClick = onConfirm,
                content = SimpleDialogComposables.simpleDialogLambda as @Composable RowScope.() -> Unit,
            )
        },
    )
}
