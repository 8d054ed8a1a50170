package coverage.views

import androidx.compose.d.A
import androidx.compose.d.s
import androidx.compose.d.*

internal object LoadingViewComposables {
    var loadingViewLambda: (s, Int) -> Unit
        private set

    init {
        // No content call sits between the two A.b() checks, so this lambda adds nothing to the
        // UI. Only the else path calls composer.o().
        loadingViewLambda = androidx.compose.d.d.j.a( -135533766,
            false
        ) { composer: s, changed: Int ->
            A.a(composer, "C:LoadingView.kt#13dwx4")
            if (composer.a(
                    (changed and 3) != 2,
                    (changed and 1)
                )
            ) {
                if (A.b()) {
                    A.a(
                        -135533766,
                        changed,
                        -1,
                        "coverage.views.ComposableSingletons${'$'}LoadingViewKt.lambda$-135533766.<anonymous> (LoadingView.kt:33)"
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
