/*
 * Holds one shared composable lambda that draws the save icon at 24 dp tall, tinted with the
 * theme's secondary colour and labelled with the localized save string.
 */
package coverage.preconditions2

import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coverage.resources.Res
import coverage.resources.save
import org.jetbrains.compose.resources.stringResource

object DeeplinkPreconditionSingletons {
    /**
     * Stored as a value, so every caller reuses the same lambda.
     */
    val content: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Save,
            contentDescription = stringResource(Res.string.save),
            modifier = Modifier.height(24.dp),
            tint = MaterialTheme.colorScheme.secondary,
        )
    }
}
