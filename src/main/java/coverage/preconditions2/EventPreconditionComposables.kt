/*
 * Holds two composable lambdas for the event precondition: a 36 dp recording animation as content
 * and a 36 dp play icon, tinted with the theme's tertiary container color, as footer. Each lambda
 * is built once in a private field, and its getter returns that same instance on every call.
 * Callers therefore get a stable reference to pass into composables.
 */
package coverage.preconditions2

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coverage.resources.Res
import coverage.resources.record
import coverage.views.recordingAnimation
import org.jetbrains.compose.resources.stringResource

object EventPreconditionComposables {
    private val eventContentLambda: @Composable () -> Unit = {
        recordingAnimation(Modifier.size(36.dp))
    }

    fun getEventContentLambda(): @Composable () -> Unit {
        return eventContentLambda
    }

    /**
     * The record string and theme color are read when the lambda runs inside composition, not when
     * the object is created.
     */
    private val eventFooterLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.PlayArrow,
            contentDescription = stringResource(Res.string.record),
            modifier = Modifier.size(36.dp),
            tint = MaterialTheme.colorScheme.tertiaryContainer,
        )
    }

    fun getEventFooterLambda(): @Composable () -> Unit {
        return eventFooterLambda
    }
}
