package coverage.preconditions2

import androidx.compose.b.e.aJ
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.l
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coverage.resources.Res
import coverage.resources.save
import org.jetbrains.compose.resources.stringResource

/**
 * Matches SleepPreconditionComposables line for line; getStopAppLambda always returns this one
 * stored instance rather than a fresh lambda.
 */
object StopAppPreconditionComposables {
    private val stopAppLambda: @Composable () -> Unit = {
        Icon(
            imageVector = androidx.compose.c.a.b.b_2.a(Icons.Default),
            contentDescription = stringResource(Res.string.save),
            modifier = aJ.c(Modifier, 24.dp),
            tint = MaterialTheme.colorScheme.l(),
        )
    }

    fun getStopAppLambda(): @Composable () -> Unit {
        return stopAppLambda
    }
}
