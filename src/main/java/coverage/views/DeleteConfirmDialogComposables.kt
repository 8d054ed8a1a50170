/*
 * Creates two row-scoped composable lambdas, once, when the object is initialized. One shows the
 * localized cancel text and the other the localized delete text, each as a single Text element.
 * Both take a RowScope receiver that their bodies never read, plus the composer and changed flags.
 * Each runs the same bit test on the flags, then either draws its text inside an optional trace
 * section or skips its group. Both properties can be assigned only here, so readers always get the
 * lambdas built in init.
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
import coverage.resources.delete
import org.jetbrains.compose.resources.stringResource

internal object DeleteConfirmDialogComposables {
    /**
     * Holds the cancel-text lambda. Its key -504443447 is passed both when the lambda is created
     * and to traceEventStart.
     */
    var dismissButtonLambda: (RowScope, Composer, Int) -> Unit
        private set

    /**
     * Holds the delete-text lambda, which init assigns after dismissButtonLambda.
     */
    var confirmButtonLambda: (RowScope, Composer, Int) -> Unit
        private set

    init {
        dismissButtonLambda = scopedComposableLambdaInstance(
            -504443447,
            false
        ) { scope: RowScope, composer: Composer, changed: Int ->
            sourceInformation(composer, "C69@2745L33,69@2740L39:DeleteConfirmDialog.kt#13dwx4")
            // Unlike the (Composer, Int) lambdas, this test masks bits 4 and 0 (0b0001_0001 = 17) and
            // compares with 16. For example, changed = 16 gives false, while 0, 1 and 17 give
            // true.
            if (composer.shouldExecute(
                    (changed and 0b0001_0001) != 0b0001_0000,
                    (changed and 0b0000_0001)
                )
            ) {
                // The trace label names this lambda by its key, so its trace sections can be told
                // apart from the confirm lambda's.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -504443447,
                        changed,
                        -1,
                        "coverage.views.ComposableSingletons${'$'}DeleteConfirmDialogKt.lambda$-504443447.<anonymous> (DeleteConfirmDialog.kt:69)"
                    )
                }
                // The last argument, 262142, sets bits 1 through 17, one bit for each of the
                // seventeen parameters after the text. Each of those falls back to its default, so
                // the null, zero and false values given in those slots are not used.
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
                // This closes the trace section opened above, again only while tracing is in
                // progress.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping keeps the cancel text composed earlier.
                composer.skipToGroupEnd()
            }
        }

        // This has the same layout as dismissButtonLambda with its own key, 2020854582, which is
        // passed to both scopedComposableLambdaInstance and traceEventStart. It reads the delete
        // string instead of cancel.
        confirmButtonLambda = scopedComposableLambdaInstance(
            2020854582,
            false
        ) { scope: RowScope, composer: Composer, changed: Int ->
            sourceInformation(composer, "C78@3171L33,78@3166L39:DeleteConfirmDialog.kt#13dwx4")
            // For example, changed = 0x12 masks to 0x10 and skips, while 0x13 masks to 0x11 and
            // draws.
            if (composer.shouldExecute(
                    (changed and 0b0001_0001) != 0b0001_0000,
                    (changed and 0b0000_0001)
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        2020854582,
                        changed,
                        -1,
                        "coverage.views.ComposableSingletons${'$'}DeleteConfirmDialogKt.lambda$2020854582.<anonymous> (DeleteConfirmDialog.kt:78)"
                    )
                }
                // With the same 262142 mask, the string argument is the only difference from the
                // cancel Text call.
                Text(
                    stringResource(Res.string.delete, composer, 0),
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
                // As in the dismiss lambda, the earlier delete text stays in place.
                composer.skipToGroupEnd()
            }
        }
    }
}
