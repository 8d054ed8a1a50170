/*
 * Creates one argument-less composable lambda, once, when the object is initialized. It is
 * readable through loadingViewLambda, but only this object can assign it. On each call the lambda
 * checks the low two bits of changed and either opens and closes an optional trace section or
 * skips its group.
 */
package coverage.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.shouldExecute
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object LoadingViewComposables {
    var loadingViewLambda: (Composer, Int) -> Unit
        private set

    init {
        // No content call sits between the two isTraceInProgress() checks, so this lambda adds
        // nothing to the UI. Only the else path calls composer.skipToGroupEnd().
        loadingViewLambda = composableLambdaInstance(-135533766,
            false
        ) { composer: Composer, changed: Int ->
            sourceInformation(composer, "C:LoadingView.kt#13dwx4")
            // This is false only when the low two bits are 2. For example, changed = 6 masks to 2
            // and skips, while 7 masks to 3 and runs.
            if (composer.shouldExecute(
                    (changed and 3) != 2,
                    (changed and 1)
                )
            ) {
                // The trace start and end use the same guard, so a section begun here is ended at
                // once.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -135533766,
                        changed,
                        -1,
                        "coverage.views.ComposableSingletons${'$'}LoadingViewKt.lambda$-135533766.<anonymous> (LoadingView.kt:33)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
    }
}
