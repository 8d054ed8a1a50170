/*
 * Builds one composable lambda, once, when the object is first initialized. The lambda draws a
 * filled delete icon tinted with the theme's error color and uses the localized delete string as
 * its content description. DeleteButton passes the lambda to IconButton as the button's content.
 * On each call the lambda reads the composer and changed flags it is given, then either draws the
 * icon or skips its whole group.
 */
package coverage.views

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.colorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.shouldExecute
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import coverage.resources.Res
import coverage.resources.delete
import org.jetbrains.compose.resources.stringResource

internal object DeleteButtonComposables {
    /**
     * Only the init block assigns this, and the private setter blocks other callers, so every
     * DeleteButton composition gets the same lambda instance.
     */
    var deleteButtonLambda: (Composer, Int) -> Unit
        private set

    init {
        deleteButtonLambda = composableLambdaInstance(
            97276367,
            false
        ) { composer: Composer, changed: Int ->
            sourceInformation(composer, "C27@1000L33,28@1068L11,25@913L182:DeleteButton.kt#13dwx4")
            // The first argument is false only when the low two bits of changed are exactly 2. For
            // example, 2 gives false, while 0, 1 and 3 give true. The drawing branch runs on true
            // and composer.skipToGroupEnd() runs otherwise.
            if (composer.shouldExecute(
                    (changed and 3) != 2,
                    (changed and 1)
                )
            ) {
                // The trace start here and the end below are each guarded by isTraceInProgress(),
                // so the section wraps only the Icon call.
                if (isTraceInProgress()) {
                    traceEventStart(
                        97276367,
                        changed,
                        -1,
                        "coverage.views.ComposableSingletons${'$'}DeleteButtonKt.lambda$97276367.<anonymous> (DeleteButton.kt:25)"
                    )
                }
                // The modifier slot gets null and is paired with default mask 4, which is bit 2
                // and the third parameter, so the modifier falls back to its default.
                Icon(
                    Icons.Default.Delete,
                    stringResource(Res.string.delete, composer, 0),
                    null,
                    MaterialTheme.colorScheme(
                        composer
                    ).error,
                    composer,
                    0,
                    4
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping keeps the icon composed earlier instead of removing it.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
    }
}
