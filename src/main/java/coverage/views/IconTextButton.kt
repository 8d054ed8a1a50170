/*
 * A Material 3 button that lays out a caller-supplied icon, an 8 dp gap and the text in one row.
 */
package coverage.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A button with an icon before its text.
 */
@Composable
fun IconTextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    icon: @Composable () -> Unit,
) {
    // While enabled is false the button ignores clicks, so onClick does not run.
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        // The icon gets no size from here; its own modifier sets its size.
        icon()
        Spacer(Modifier.width(8.dp))
        Text(text)
    }
}
