/*
 * The init block builds the toolbar's argument-less composable lambdas in declaration order, and
 * only this object can assign them. Each lambda takes the composer and changed flags, checks the
 * low two bits of changed, and on the run path wraps its body in a trace section whenever tracing
 * is on. The lambda that draws content shows the auto-mirrored back arrow, with the localized back
 * string as its content description.
 */
package coverage.views

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.shouldExecute
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import coverage.resources.Res
import coverage.resources.back
import org.jetbrains.compose.resources.stringResource

/**
 * Four lambdas built once in init. Only backIconLambda draws anything. The first, third
 * and fourth have identical bodies with no content call between the isTraceInProgress() checks.
 */
internal object ToolbarComposables {
    /**
     * Built first in init, with key -1104871889.
     */
    var toolbarLambdaOneLambda: (Composer, Int) -> Unit
        private set

    /**
     * The lambda that draws the back icon, with key -1567007489.
     */
    var backIconLambda: (Composer, Int) -> Unit
        private set

    /**
     * Key 193641777. Its body matches toolbarLambdaOneLambda apart from the key and the trace
     * label.
     */
    var toolbarLambdaThreeLambda: (Composer, Int) -> Unit
        private set

    /**
     * Key -285850963. Its body matches toolbarLambdaThreeLambda apart from the key and the trace
     * label.
     */
    var toolbarLambdaFourLambda: (Composer, Int) -> Unit
        private set

    init {
        // The key -1104871889 is passed both to composableLambdaInstance and to traceEventStart
        // below. Each of the four lambdas keeps its own key, so the three empty bodies do not
        // share one.
        toolbarLambdaOneLambda = composableLambdaInstance(
            -1104871889,
            false
        ) { composer: Composer, changed: Int ->
            sourceInformation(composer, "C:Toolbar.kt#13dwx4")
            // The low two bits of changed decide. A value of 2 skips the group, and 0, 1 or 3 run
            // the body.
            if (composer.shouldExecute(
                    (changed and 3) != 2,
                    (changed and 1)
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1104871889,
                        changed,
                        -1,
                        "coverage.views.ComposableSingletons${'$'}ToolbarKt.lambda$-1104871889.<anonymous> (Toolbar.kt:28)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping leaves the empty group unchanged.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

        backIconLambda = composableLambdaInstance(
            -1567007489,
            false
        ) { composer: Composer, changed: Int ->
            sourceInformation(composer, "C44@1664L31,42@1538L179:Toolbar.kt#13dwx4")
            // The back icon is drawn only when the low two bits of changed are not 2. For example,
            // 0 draws and 2 skips.
            if (composer.shouldExecute(
                    (changed and 3) != 2,
                    (changed and 1)
                )
            ) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1567007489,
                        changed,
                        -1,
                        "coverage.views.ComposableSingletons${'$'}ToolbarKt.lambda$-1567007489.<anonymous> (Toolbar.kt:42)"
                    )
                }
                // Default mask 12 sets bits 2 and 3, the modifier and the tint. The null and 0L
                // given for them are replaced by defaults, so only the icon and the back string
                // are used.
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    stringResource(Res.string.back, composer, 0),
                    null,
                    0L,
                    composer,
                    0,
                    12
                )
                // This closes the trace section opened before the Icon call.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping keeps the back arrow composed earlier.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

        toolbarLambdaThreeLambda = composableLambdaInstance(
            193641777,
            false
        ) { composer: Composer, changed: Int ->
            sourceInformation(composer, "C:Toolbar.kt#13dwx4")
            // The skip test is the same as in the first lambda. For example, changed = 6 masks to
            // 2 and skips.
            if (composer.shouldExecute(
                    (changed and 3) != 2,
                    (changed and 1)
                )
            ) {
                // The trace label carries this lambda's own key, 193641777, which keeps it apart
                // from the other empty lambdas.
                if (isTraceInProgress()) {
                    traceEventStart(
                        193641777,
                        changed,
                        -1,
                        "coverage.views.ComposableSingletons${'$'}ToolbarKt.lambda$193641777.<anonymous> (Toolbar.kt:63)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping keeps the existing empty group.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

        toolbarLambdaFourLambda = composableLambdaInstance(
            -285850963,
            false
        ) { composer: Composer, changed: Int ->
            sourceInformation(composer, "C:Toolbar.kt#13dwx4")
            // The low two bits again decide. For example, 3 runs and 2 skips.
            if (composer.shouldExecute(
                    (changed and 3) != 2,
                    (changed and 1)
                )
            ) {
                // The key -285850963 is given both when the lambda is created and here to
                // traceEventStart.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -285850963,
                        changed,
                        -1,
                        "coverage.views.ComposableSingletons${'$'}ToolbarKt.lambda$-285850963.<anonymous> (Toolbar.kt:64)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping ends this group without running the traced body.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
    }
}
