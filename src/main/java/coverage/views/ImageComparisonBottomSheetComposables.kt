package coverage.views

import androidx.compose.b.e.aG
import androidx.compose.d.A
import androidx.compose.d.s
import androidx.compose.d.*
import androidx.compose.material3.bc
import coverage.resources.Res
import coverage.resources.close
import org.jetbrains.compose.resources.stringResource

/**
 * A single lambda, reached through imageComparisonLambda, that shows the close string.
 */
internal object ImageComparisonBottomSheetComposables {
    var imageComparisonLambda: (aG, s, Int) -> Unit
        private set

    init {
        imageComparisonLambda = androidx.compose.d.d.j.a(
            1661831424,
            false
        ) { scope: aG, composer: s, changed: Int ->
            A.a(composer, "C118@5132L32,118@5127L38:ImageComparisonBottomSheet.kt#13dwx4")
            // The mask 0b0001_0001 keeps bits 4 and 0, and the result is false only for 16. For
            // example, changed = 16 gives false, while 17 gives true.
            if (composer.a(
                    (changed and 0b0001_0001) != 0b0001_0000,
                    (changed and 0b0000_0001)
                )
            ) {
                if (A.b()) {
                    A.a(
                        1661831424,
                        changed,
                        -1,
                        "coverage.views.ComposableSingletons${'$'}ImageComparisonBottomSheetKt.lambda$1661831424.<anonymous> (ImageComparisonBottomSheet.kt:118)"
                    )
                }
                // The close text is resolved through stringResource. Every other slot before
                // composer is left at null, 0, 0L or false.
                bc.a(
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
                if (A.b()) {
                    A.c()
                }
            } else {
                composer.o()
            }
        } as (aG, s, Int) -> Unit
    }
}
