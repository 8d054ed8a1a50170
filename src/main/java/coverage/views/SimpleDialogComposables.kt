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
import coverage.resources.ok
import org.jetbrains.compose.resources.stringResource

/**
 * A single lambda, reached through simpleDialogLambda, that shows the ok string.
 */
internal object SimpleDialogComposables {
    var simpleDialogLambda: (RowScope, Composer, Int) -> Unit
        private set

    init {
        simpleDialogLambda = scopedComposableLambdaInstance(286717268,
            false
        ) { scope: RowScope, composer: Composer, changed: Int ->
            sourceInformation(composer, "C18@673L29,18@668L35:SimpleDialog.kt#13dwx4")
            // This is false only when changed masked with 17 equals 16. For example, 16 gives
            // false, while 0, 1 and 17 give true.
            if (composer.shouldExecute(
                    (changed and 0b0001_0001) != 0b0001_0000,
                    (changed and 0b0000_0001)
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        286717268,
                        changed,
                        -1,
                        "coverage.views.ComposableSingletons${'$'}SimpleDialogKt.lambda$286717268.<anonymous> (SimpleDialog.kt:18)"
                    )
                }
                // The ok text is resolved through stringResource. All remaining slots before
                // composer are null, 0, 0L or false.
                Text(
                    stringResource(Res.string.ok, composer, 0),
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
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
