package coverage.views

import androidx.compose.b.e.aG
import androidx.compose.d.A
import androidx.compose.d.s
import androidx.compose.d.*
import androidx.compose.material3.bc
import coverage.resources.Res
import coverage.resources.cancel
import coverage.resources.delete
import org.jetbrains.compose.resources.stringResource

/**
 * Both lambdas share the same shape and differ only in their key and string. The first uses cancel
 * and the second uses delete.
 */
internal object DeleteConfirmDialogComposables {
    var lambdaOneLambda: (aG, s, Int) -> Unit
        private set

    var lambdaTwoLambda: (aG, s, Int) -> Unit
        private set

    init {
        lambdaOneLambda = androidx.compose.d.d.j.a(
            -504443447,
            false
        ) { scope: aG, composer: s, changed: Int ->
            A.a(composer, "C69@2745L33,69@2740L39:DeleteConfirmDialog.kt#13dwx4")
            // Unlike the (s, Int) lambdas, this test masks bits 4 and 0 (0b0001_0001 = 17) and
            // compares with 16. For example, changed = 16 gives false, while 0, 1 and 17 give
            // true.
            if (composer.a(
                    (changed and 0b0001_0001) != 0b0001_0000,
                    (changed and 0b0000_0001)
                )
            ) {
                if (A.b()) {
                    A.a(
                        -504443447,
                        changed,
                        -1,
                        "coverage.views.ComposableSingletons${'$'}DeleteConfirmDialogKt.lambda$-504443447.<anonymous> (DeleteConfirmDialog.kt:69)"
                    )
                }
                // The cancel text is the only content argument. Every other slot before composer
                // gets null, 0, 0L or false.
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

        // This has the same layout as lambdaOneLambda with its own key, 2020854582, which is
        // passed to both j.a and A.a. It reads the delete string instead of cancel.
        lambdaTwoLambda = androidx.compose.d.d.j.a(
            2020854582,
            false
        ) { scope: aG, composer: s, changed: Int ->
            A.a(composer, "C78@3171L33,78@3166L39:DeleteConfirmDialog.kt#13dwx4")
            if (composer.a(
                    (changed and 0b0001_0001) != 0b0001_0000,
                    (changed and 0b0000_0001)
                )
            ) {
                if (A.b()) {
                    A.a(
                        2020854582,
                        changed,
                        -1,
                        "coverage.views.ComposableSingletons${'$'}DeleteConfirmDialogKt.lambda$2020854582.<anonymous> (DeleteConfirmDialog.kt:78)"
                    )
                }
                // The delete text is resolved per composition through stringResource, so a locale
                // change is picked up on the next pass.
                bc.a(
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
                if (A.b()) {
                    A.c()
                }
            } else {
                composer.o()
            }
        } as (aG, s, Int) -> Unit
    }
}
