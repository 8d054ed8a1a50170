/*
 * Creates one row-scoped composable lambda, once, when the object is initialized. The lambda shows
 * the localized close string in a single Text element. The RowScope receiver is accepted but never
 * read. Bits 4 and 0 of changed decide whether the text is drawn inside an optional trace section
 * or the group is skipped. Only this object can assign imageComparisonLambda.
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
import coverage.resources.close
import org.jetbrains.compose.resources.stringResource

internal object ImageComparisonBottomSheetComposables {
    var imageComparisonLambda: (RowScope, Composer, Int) -> Unit
        private set

    init {
        imageComparisonLambda = scopedComposableLambdaInstance(
            1661831424,
            false
        ) { scope: RowScope, composer: Composer, changed: Int ->
            sourceInformation(composer, "C118@5132L32,118@5127L38:ImageComparisonBottomSheet.kt#13dwx4")
            // This is false only for changed values whose bits 4 and 0 read exactly 1 and 0. For
            // example, 16 skips, while 0 and 17 draw.
            if (composer.shouldExecute(
                    (changed and 0b0001_0001) != 0b0001_0000,
                    (changed and 0b0000_0001)
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1661831424,
                        changed,
                        -1,
                        "coverage.views.ComposableSingletons${'$'}ImageComparisonBottomSheetKt.lambda$1661831424.<anonymous> (ImageComparisonBottomSheet.kt:118)"
                    )
                }
                // The default mask 262142 sets bits 1 to 17, so only the close string and the
                // composer are used, and every other parameter is defaulted.
                Text(
                    stringResource(Res.string.close, composer, 0),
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
                // This ends the trace section begun above, but only if tracing is still running.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping keeps the close text from the previous composition.
                composer.skipToGroupEnd()
            }
        }
    }
}
