package coverage.views

import androidx.compose.d.A
import androidx.compose.d.s
import androidx.compose.d.*
import androidx.compose.material3.S
import coverage.resources.Res
import coverage.resources.back
import org.jetbrains.compose.resources.stringResource

/**
 * Four lambdas built once in init. Only toolbarLambdaTwoLambda draws anything. The first, third
 * and fourth have identical bodies with no content call between the A.b() checks.
 */
internal object ToolbarComposables {
    var toolbarLambdaOneLambda: (s, Int) -> Unit
        private set

    var toolbarLambdaTwoLambda: (s, Int) -> Unit
        private set

    var toolbarLambdaThreeLambda: (s, Int) -> Unit
        private set

    var toolbarLambdaFourLambda: (s, Int) -> Unit
        private set

    init {
        // The key -1104871889 is passed both to j.a and to A.a below. Each of the four lambdas
        // keeps its own key, so the three empty bodies do not share one.
        toolbarLambdaOneLambda = androidx.compose.d.d.j.a(
            -1104871889,
            false
        ) { composer: s, changed: Int ->
            A.a(composer, "C:Toolbar.kt#13dwx4")
            // This is false only when the low two bits of changed equal 2. For example, changed =
            // 2 gives false, while 3 gives true.
            if (composer.a(
                    (changed and 3) != 2,
                    (changed and 1)
                )
            ) {
                if (A.b()) {
                    A.a(
                        -1104871889,
                        changed,
                        -1,
                        "coverage.views.ComposableSingletons${'$'}ToolbarKt.lambda$-1104871889.<anonymous> (Toolbar.kt:28)"
                    )
                }
                if (A.b()) {
                    A.c()
                }
            } else {
                composer.o()
            }
        } as (s, Int) -> Unit

        // This is the only toolbar lambda with content.
        toolbarLambdaTwoLambda = androidx.compose.d.d.j.a(
            -1567007489,
            false
        ) { composer: s, changed: Int ->
            A.a(composer, "C44@1664L31,42@1538L179:Toolbar.kt#13dwx4")
            if (composer.a(
                    (changed and 3) != 2,
                    (changed and 1)
                )
            ) {
                if (A.b()) {
                    A.a(
                        -1567007489,
                        changed,
                        -1,
                        "coverage.views.ComposableSingletons${'$'}ToolbarKt.lambda$-1567007489.<anonymous> (Toolbar.kt:42)"
                    )
                }
                // The back string is passed as the second argument. It is looked up per
                // composition through stringResource, so it follows the current locale.
                S.a(
                    androidx.compose.c.a.a.a.a_2.a(androidx.compose.c.a.c_2.a),
                    stringResource(Res.string.back, composer, 0),
                    null,
                    0L,
                    composer,
                    0,
                    12
                )
                if (A.b()) {
                    A.c()
                }
            } else {
                composer.o()
            }
        } as (s, Int) -> Unit

        // The body is the same as toolbarLambdaOneLambda, but the key is 193641777.
        toolbarLambdaThreeLambda = androidx.compose.d.d.j.a(
            193641777,
            false
        ) { composer: s, changed: Int ->
            A.a(composer, "C:Toolbar.kt#13dwx4")
            if (composer.a(
                    (changed and 3) != 2,
                    (changed and 1)
                )
            ) {
                if (A.b()) {
                    A.a(
                        193641777,
                        changed,
                        -1,
                        "coverage.views.ComposableSingletons${'$'}ToolbarKt.lambda$193641777.<anonymous> (Toolbar.kt:63)"
                    )
                }
                if (A.b()) {
                    A.c()
                }
            } else {
                composer.o()
            }
        } as (s, Int) -> Unit

        // The body is the same as toolbarLambdaOneLambda, but the key is -285850963.
        toolbarLambdaFourLambda = androidx.compose.d.d.j.a(
            -285850963,
            false
        ) { composer: s, changed: Int ->
            A.a(composer, "C:Toolbar.kt#13dwx4")
            if (composer.a(
                    (changed and 3) != 2,
                    (changed and 1)
                )
            ) {
                if (A.b()) {
                    A.a(
                        -285850963,
                        changed,
                        -1,
                        "coverage.views.ComposableSingletons${'$'}ToolbarKt.lambda$-285850963.<anonymous> (Toolbar.kt:64)"
                    )
                }
                if (A.b()) {
                    A.c()
                }
            } else {
                composer.o()
            }
        } as (s, Int) -> Unit
    }
}
