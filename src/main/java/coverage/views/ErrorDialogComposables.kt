/*
 * Creates one row-scoped composable lambda, once, when the object is initialized. The lambda
 * renders the localized cancel string as a single Text element. It ignores its RowScope receiver
 * and tests only bits 4 and 0 of changed. Depending on that test it either draws the text inside
 * an optional trace section or skips its group. Only this object can assign errorDialogLambda.
 */
package coverage.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.scopedComposableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.shouldExecute
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import coverage.resources.Res
import coverage.resources.cancel
import org.jetbrains.compose.resources.stringResource

internal object ErrorDialogComposables {
    var errorDialogLambda: (RowScope, Composer, Int) -> Unit
        private set

    init {
        errorDialogLambda = scopedComposableLambdaInstance(
            -1640713785,
            false
        ) { scope: RowScope, composer: Composer, changed: Int ->
            sourceInformation(composer, "C139@5650L33,139@5645L39:ErrorDialog.kt#13dwx4")
            // The test is false only when changed masked with 17 equals 16. For example, 0x12
            // masks to 0x10 and skips, while 0x03 masks to 0x01 and draws.
            if (composer.shouldExecute(
                    (changed and 0b0001_0001) != 0b0001_0000,
                    (changed and 0b0000_0001)
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1640713785,
                        changed,
                        -1,
                        "coverage.views.ComposableSingletons${'$'}ErrorDialogKt.lambda$-1640713785.<anonymous> (ErrorDialog.kt:139)"
                    )
                }
                // The mask 262142 covers bits 1 to 17, so every parameter after the cancel string
                // takes its default value.
                Text(
                    stringResource(Res.string.cancel, composer, 0),
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    262142
                )
                // The guarded end matches the guarded start above, so the trace section closes
                // around the Text call.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping leaves the cancel text that was composed before.
                composer.skipToGroupEnd()
            }
        }
    }
}
