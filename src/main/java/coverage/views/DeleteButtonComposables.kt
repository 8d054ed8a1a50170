package coverage.views

import androidx.compose.d.A
import androidx.compose.d.s
import androidx.compose.d.*
import androidx.compose.material3.S
import androidx.compose.material3.W
import androidx.compose.material3.w
import coverage.resources.Res
import coverage.resources.delete
import org.jetbrains.compose.resources.stringResource

/**
 * Each lambda is assigned once in init and can only be reassigned inside this object, so all
 * callers read the same instance.
 */
internal object DeleteButtonComposables {
    var deleteButtonLambda: (s, Int) -> Unit
        private set

    init {
        deleteButtonLambda = androidx.compose.d.d.j.a(
            97276367,
            false
        ) { composer: s, changed: Int ->
            A.a(composer, "C27@1000L33,28@1068L11,25@913L182:DeleteButton.kt#13dwx4")
            // The first argument is false only when the low two bits of changed are exactly 2. For
            // example, 2 gives false, while 0, 1 and 3 give true. The drawing branch runs on true
            // and composer.o() runs otherwise.
            if (composer.a(
                    (changed and 3) != 2,
                    (changed and 1)
                )
            ) {
                if (A.b()) {
                    A.a(
                        97276367,
                        changed,
                        -1,
                        "coverage.views.ComposableSingletons${'$'}DeleteButtonKt.lambda$97276367.<anonymous> (DeleteButton.kt:25)"
                    )
                }
                // The label is looked up through stringResource with the delete key, so it follows
                // the current locale.
                S.a(
                    androidx.compose.c.a.b.e.a(androidx.compose.c.a.a_2.a.a()),
                    stringResource(Res.string.delete, composer, 0),
                    null,
                    W.a.a(
                        composer,
                        W.b
                    ).w(),
                    composer,
                    0,
                    4
                )
                if (A.b()) {
                    A.c()
                }
            } else {
                composer.o()
            }
        } as (s, Int) -> Unit
    }
}
