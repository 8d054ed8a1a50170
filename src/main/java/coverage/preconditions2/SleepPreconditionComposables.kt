/*
 * Supplies the sleep precondition's composable: a 24 dp check icon, tinted with the theme's
 * tertiary container color and described by the save string. The lambda is created once in a
 * private field, and the getter returns that same instance on every call. Its string and color are
 * resolved only when it runs inside composition.
 */
package coverage.preconditions2

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coverage.resources.Res
import coverage.resources.save
import org.jetbrains.compose.resources.stringResource

object SleepPreconditionComposables {
    private val sleepLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = stringResource(Res.string.save),
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.tertiaryContainer,
        )
    }

    fun getSleepLambda(): @Composable () -> Unit {
        return sleepLambda
    }
}
