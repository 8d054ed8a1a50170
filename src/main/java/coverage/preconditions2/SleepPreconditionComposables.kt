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
 * Same Icon setup as StopAppPreconditionComposables, including the save label; getSleepLambda
 * always returns this one stored lambda.
 */
object SleepPreconditionComposables {
    private val sleepLambda: @Composable () -> Unit = {
        Icon(
            imageVector = androidx.compose.c.a.b.b_2.a(Icons.Default),
            contentDescription = stringResource(Res.string.save),
            modifier = aJ.c(Modifier, 24.dp),
            tint = MaterialTheme.colorScheme.l(),
        )
    }

    fun getSleepLambda(): @Composable () -> Unit {
        return sleepLambda
    }
}
