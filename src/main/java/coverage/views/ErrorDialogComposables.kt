package coverage.views

import androidx.compose.b.e.aG
import androidx.compose.d.A
import androidx.compose.d.s
import androidx.compose.d.*
import androidx.compose.material3.bc
import coverage.resources.Res
import coverage.resources.cancel
import org.jetbrains.compose.resources.stringResource

/**
 * A single lambda, reached through errorDialogLambda, that shows the cancel string.
 */
internal object ErrorDialogComposables {
    var errorDialogLambda: (aG, s, Int) -> Unit
        private set

    init {
        errorDialogLambda = androidx.compose.d.d.j.a(
            -1640713785,
            false
        ) { scope: aG, composer: s, changed: Int ->
            A.a(composer, "C139@5650L33,139@5645L39:ErrorDialog.kt#13dwx4")
            // This is false only when bit 4 of changed is set and bit 0 is clear. For example, 16
            // gives false, while 17 and 0 give true.
            if (composer.a(
                    (changed and 0b0001_0001) != 0b0001_0000,
                    (changed and 0b0000_0001)
                )
            ) {
                if (A.b()) {
                    A.a(
                        -1640713785,
                        changed,
                        -1,
                        "coverage.views.ComposableSingletons${'$'}ErrorDialogKt.lambda$-1640713785.<anonymous> (ErrorDialog.kt:139)"
                    )
                }
                // The cancel text is the only content argument. The other slots get null, 0, 0L or
                // false.
                bc.a(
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
                if (A.b()) {
                    A.c()
                }
            } else {
                composer.o()
            }
        } as (aG, s, Int) -> Unit
    }
}
