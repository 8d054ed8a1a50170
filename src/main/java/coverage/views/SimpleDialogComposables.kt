package coverage.views

import androidx.compose.b.e.aG
import androidx.compose.d.A
import androidx.compose.d.s
import androidx.compose.d.*
import androidx.compose.material3.bc
import coverage.resources.Res
import coverage.resources.ok
import org.jetbrains.compose.resources.stringResource

/**
 * A single lambda, reached through simpleDialogLambda, that shows the ok string.
 */
internal object SimpleDialogComposables {
    var simpleDialogLambda: (aG, s, Int) -> Unit
        private set

    init {
        simpleDialogLambda = androidx.compose.d.d.j.a(286717268,
            false
        ) { scope: aG, composer: s, changed: Int ->
            A.a(composer, "C18@673L29,18@668L35:SimpleDialog.kt#13dwx4")
            // This is false only when changed masked with 17 equals 16. For example, 16 gives
            // false, while 0, 1 and 17 give true.
            if (composer.a(
                    (changed and 0b0001_0001) != 0b0001_0000,
                    (changed and 0b0000_0001)
                )
            ) {
                if (A.b()) {
                    A.a(
                        286717268,
                        changed,
                        -1,
                        "coverage.views.ComposableSingletons${'$'}SimpleDialogKt.lambda$286717268.<anonymous> (SimpleDialog.kt:18)"
                    )
                }
                // The ok text is resolved through stringResource. All remaining slots before
                // composer are null, 0, 0L or false.
                bc.a(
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
                if (A.b()) {
                    A.c()
                }
            } else {
                composer.o()
            }
        } as (aG, s, Int) -> Unit
    }
}
