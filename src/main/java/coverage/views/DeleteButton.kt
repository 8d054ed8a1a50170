/*
 * Gives the delete button a two-argument form with a default modifier.
 */
package coverage.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The round delete icon button, in the form the screens call; it runs the Composer-taking DeleteButton.
 */
@Composable
fun DeleteButton(modifier: Modifier = Modifier, onDeleteClick: () -> Unit) {
    // Forwards the modifier and callback to the overload that also takes the current Composer and
    // two int arguments.
    DeleteButton(modifier, onDeleteClick, currentComposer, 0, 0)
}
