package coverage.main

import androidx.compose.b.e.aG
import androidx.compose.b.e.aJ
import androidx.compose.b.e.aR
import androidx.compose.d.A
import androidx.compose.d.s
import androidx.compose.d.*
import androidx.compose.e.e_2
import androidx.compose.e.x_2
import androidx.compose.e.b
import androidx.compose.b.e.a
import androidx.compose.material3.S
import androidx.compose.material3.W
import androidx.compose.material3.bc
import androidx.compose.material3.j
import coverage.resources.Res
import coverage.resources.cancel
import coverage.resources.create_new_test
import coverage.resources.create_tag
import coverage.resources.enter_tag
import coverage.resources.play_all
import coverage.resources.save
import coverage.resources.search
import coverage.resources.stop_all
import org.jetbrains.compose.resources.lowered.StringResourcesKt

/**
 * Shared composable lambdas used by the main screen.
 */
object MainScreenSingletons {
    /**
     * Each lambda is built once and then shared. Its first integer must equal the number that its
     * content function passes to A.a and writes into its trace text, so change all three together.
     */
    val titleLambda: Function3<aG, s, Int, Unit> = androidx.compose.d.d.j.a(
        943533453,
        false,
        { scope: aG, composer: s, changed: Int -> titleContent(scope, composer, changed) },
    ) as Function3<aG, s, Int, Unit>

    val subtitleLambda: Function3<aG, s, Int, Unit> = androidx.compose.d.d.j.a(
        2074507318,
        false,
        { scope: aG, composer: s, changed: Int -> subtitleContent(scope, composer, changed) },
    ) as Function3<aG, s, Int, Unit>

    val buttonLambda: Function3<aG, s, Int, Unit> = androidx.compose.d.d.j.a(
        -52720074,
        false,
        { scope: aG, composer: s, changed: Int -> buttonContent(scope, composer, changed) },
    ) as Function3<aG, s, Int, Unit>

    val iconRowLambda: Function3<aG, s, Int, Unit> = androidx.compose.d.d.j.a(
        1391454029,
        false,
        { scope: aG, composer: s, changed: Int -> iconRowContent(scope, composer, changed) },
    ) as Function3<aG, s, Int, Unit>

    /**
     * These lambdas take no scope argument, so their content functions test mask 3 rather than
     * 0x11.
     */
    val emptyStateLambda: Function2<s, Int, Unit> = androidx.compose.d.d.j.a(
        -1358311061,
        false,
        { composer: s, changed: Int -> emptyStateContent(composer, changed) },
    ) as Function2<s, Int, Unit>

    val iconLambda: Function2<s, Int, Unit> = androidx.compose.d.d.j.a(
        -1692016217,
        false,
        { composer: s, changed: Int -> iconContent(composer, changed) },
    ) as Function2<s, Int, Unit>

    val footerLambda: Function2<s, Int, Unit> = androidx.compose.d.d.j.a(
        -761960766,
        false,
        { composer: s, changed: Int -> footerContent(composer, changed) },
    ) as Function2<s, Int, Unit>

    val errorLambda: Function3<aG, s, Int, Unit> = androidx.compose.d.d.j.a(
        -1975045304,
        false,
        { scope: aG, composer: s, changed: Int -> errorContent(scope, composer, changed) },
    ) as Function3<aG, s, Int, Unit>

    val hintLambda: Function3<aG, s, Int, Unit> = androidx.compose.d.d.j.a(
        -1831149327,
        false,
        { scope: aG, composer: s, changed: Int -> hintContent(scope, composer, changed) },
    ) as Function3<aG, s, Int, Unit>

    val actionIconLambda: Function3<aG, s, Int, Unit> = androidx.compose.d.d.j.a(
        -789332063,
        false,
        { scope: aG, composer: s, changed: Int -> actionIconContent(scope, composer, changed) },
    ) as Function3<aG, s, Int, Unit>

    @Suppress("UNUSED_PARAMETER")
    private fun titleContent(
        scope: aG,
        composer: s,
        changed: Int,
    ) {
        A.a(composer, "C124@5568L42,124@5556L55:MainScreen.kt#4jv9q9")
        // The body runs unless changed masked with 0x11 equals exactly 16. For example, 16 and 48
        // skip to composer.o(), while 0, 1 and 17 run the body. The same test repeats in every
        // scoped content function below.
        if (composer.a((changed and 0x11) != 16, changed and 1)) {
            // A.b() is checked separately at the start and at the end, so A.c() runs only if A.b()
            // is true when the body finishes.
            if (A.b()) {
                A.a(
                    943533453,
                    changed,
                    -1,
                    "coverage.main.ComposableSingletons\$MainScreenKt.lambda\$943533453.<anonymous> (MainScreen.kt:124)",
                )
            }
            // Only the text argument differs between the bc.a calls in this object; every other
            // argument repeats the same fixed set.
            bc.a(
                StringResourcesKt.stringResource(Res.string.create_new_test, composer, 0),
                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer,
                0,
                0,
                262142,
            )
            if (A.b()) {
                A.c()
            }
        } else {
            composer.o()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun subtitleContent(
        scope: aG,
        composer: s,
        changed: Int,
    ) {
        A.a(composer, "C130@5902L37,130@5890L50:MainScreen.kt#4jv9q9")
        if (composer.a((changed and 0x11) != 16, changed and 1)) {
            if (A.b()) {
                A.a(
                    2074507318,
                    changed,
                    -1,
                    "coverage.main.ComposableSingletons\$MainScreenKt.lambda\$2074507318.<anonymous> (MainScreen.kt:130)",
                )
            }
            bc.a(
                StringResourcesKt.stringResource(Res.string.create_tag, composer, 0),
                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer,
                0,
                0,
                262142,
            )
            if (A.b()) {
                A.c()
            }
        } else {
            composer.o()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun buttonContent(
        scope: aG,
        composer: s,
        changed: Int,
    ) {
        A.a(composer, "C135@6174L35,135@6162L48:MainScreen.kt#4jv9q9")
        if (composer.a((changed and 0x11) != 16, changed and 1)) {
            if (A.b()) {
                A.a(
                    -52720074,
                    changed,
                    -1,
                    "coverage.main.ComposableSingletons\$MainScreenKt.lambda\$-52720074.<anonymous> (MainScreen.kt:135)",
                )
            }
            bc.a(
                StringResourcesKt.stringResource(Res.string.stop_all, composer, 0),
                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer,
                0,
                0,
                262142,
            )
            if (A.b()) {
                A.c()
            }
        } else {
            composer.o()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun iconRowContent(
        scope: aG,
        composer: s,
        changed: Int,
    ) {
        A.a(composer, "C139@6379L229,144@6637L27,145@6705L35,145@6693L48:MainScreen.kt#4jv9q9")
        if (composer.a((changed and 0x11) != 16, changed and 1)) {
            if (A.b()) {
                A.a(
                    1391454029,
                    changed,
                    -1,
                    "coverage.main.ComposableSingletons\$MainScreenKt.lambda\$1391454029.<anonymous> (MainScreen.kt:139)",
                )
            }
        } else {
            // Unlike titleContent, the skip branch returns early here, which keeps the icon,
            // spacer and text calls below out of the skipped path.
            composer.o()
            return
        }
        // Draw order is icon at size 18, then a 4-unit spacer, then the text; reordering these
        // calls reorders the row.
        S.a(
            androidx.compose.c.a.b.j.a(androidx.compose.c.a.a_2.a.a()),
            null,
            aJ.c(x_2.b, androidx.compose.e.x.i.d(18)),
            0L,
            composer,
            432,
            8,
        )
        aR.a(
            aJ.c(x_2.b, androidx.compose.e.x.i.d(4)),
            composer,
            6,
        )
        bc.a(
            StringResourcesKt.stringResource(Res.string.play_all, composer, 0),
            null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer,
            0,
            0,
            262142,
        )
        // This closing check sits outside the branch and is only reached when the body ran,
        // because the skip path has already returned.
        if (A.b()) {
            A.c()
        }
    }

    private fun emptyStateContent(
        composer: s,
        changed: Int,
    ) {
        A.a(composer, "C153@7132L33,153@7120L46:MainScreen.kt#4jv9q9")
        // Unscoped lambdas test the mask 3 against 2 instead: changed = 2 skips, while 0, 1 and 3
        // run the body.
        if (composer.a((changed and 3) != 2, changed and 1)) {
            if (A.b()) {
                A.a(
                    -1358311061,
                    changed,
                    -1,
                    "coverage.main.ComposableSingletons\$MainScreenKt.lambda\$-1358311061.<anonymous> (MainScreen.kt:153)",
                )
            }
            bc.a(
                StringResourcesKt.stringResource(Res.string.search, composer, 0),
                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer,
                0,
                0,
                262142,
            )
            if (A.b()) {
                A.c()
            }
        } else {
            composer.o()
        }
    }

    private fun iconContent(composer: s, changed: Int) {
        A.a(composer, "C157@7415L66:MainScreen.kt#4jv9q9")
        if (composer.a((changed and 3) != 2, changed and 1)) {
            if (A.b()) {
                A.a(
                    -1692016217,
                    changed,
                    -1,
                    "coverage.main.ComposableSingletons\$MainScreenKt.lambda\$-1692016217.<anonymous> (MainScreen.kt:157)",
                )
            }
            // No modifier is passed here, unlike the icon in iconRowContent, so this icon keeps
            // whatever size S.a applies when none is given.
            S.a(
                androidx.compose.c.a.b.c_2.a(androidx.compose.c.a.a_2.a.a()),
                null,
                null,
                0L,
                composer,
                48,
                12,
            )
            if (A.b()) {
                A.c()
            }
        } else {
            composer.o()
        }
    }

    private fun footerContent(composer: s, changed: Int) {
        A.a(composer, "C351@15711L36,351@15699L49:MainScreen.kt#4jv9q9")
        if (composer.a((changed and 3) != 2, changed and 1)) {
            if (A.b()) {
                A.a(
                    -761960766,
                    changed,
                    -1,
                    "coverage.main.ComposableSingletons\$MainScreenKt.lambda\$-761960766.<anonymous> (MainScreen.kt:351)",
                )
            }
            bc.a(
                StringResourcesKt.stringResource(Res.string.enter_tag, composer, 0),
                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer,
                0,
                0,
                262142,
            )
            if (A.b()) {
                A.c()
            }
        } else {
            composer.o()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun errorContent(
        scope: aG,
        composer: s,
        changed: Int,
    ) {
        A.a(composer, "C361@16108L33,361@16096L46:MainScreen.kt#4jv9q9")
        if (composer.a((changed and 0x11) != 16, changed and 1)) {
            if (A.b()) {
                A.a(
                    -1975045304,
                    changed,
                    -1,
                    "coverage.main.ComposableSingletons\$MainScreenKt.lambda\$-1975045304.<anonymous> (MainScreen.kt:361)",
                )
            }
            bc.a(
                StringResourcesKt.stringResource(Res.string.cancel, composer, 0),
                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer,
                0,
                0,
                262142,
            )
            if (A.b()) {
                A.c()
            }
        } else {
            composer.o()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun hintContent(
        scope: aG,
        composer: s,
        changed: Int,
    ) {
        A.a(composer, "C368@16418L31,368@16406L44:MainScreen.kt#4jv9q9")
        if (composer.a((changed and 0x11) != 16, changed and 1)) {
            if (A.b()) {
                A.a(
                    -1831149327,
                    changed,
                    -1,
                    "coverage.main.ComposableSingletons\$MainScreenKt.lambda\$-1831149327.<anonymous> (MainScreen.kt:368)",
                )
            }
            bc.a(
                StringResourcesKt.stringResource(Res.string.save, composer, 0),
                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer,
                0,
                0,
                262142,
            )
            if (A.b()) {
                A.c()
            }
        } else {
            composer.o()
        }
    }

    /**
     * Unlike the other scoped content functions, this one has no suppression, because scope is
     * both tested and used to build the icon's modifier.
     */
    private fun actionIconContent(
        scope: aG,
        composer: s,
        changed: Int,
    ) {
        A.a(composer, "C462@20577L11,458@20337L278:MainScreen.kt#4jv9q9")
        // Marks whether the row scope differs from the previous composition.
        var dirty = changed
        // composer.b(scope) is only consulted when bits 2 and 4 of changed are both clear;
        // otherwise the caller's bits are kept as they are. A true result adds 4 and a false one
        // adds 2.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.b(scope)) 4 else 2
        }
        // The mask 0x13 keeps bits 1, 2 and 16, and the body runs unless they equal exactly 18.
        // With changed = 16, a false composer.b(scope) gives dirty = 18 and the body is skipped,
        // while a true one gives dirty = 20, which masks to 16, so the body runs.
        if (composer.a((dirty and 0x13) != 18, dirty and 1)) {
            if (A.b()) {
                A.a(
                    -789332063,
                    dirty,
                    -1,
                    "coverage.main.ComposableSingletons\$MainScreenKt.lambda\$-789332063.<anonymous> (MainScreen.kt:458)",
                )
            }
        } else {
            composer.o()
            return
        }
        // The 24-unit size modifier is passed through scope.a together with e_2.a.k(), so the
        // icon's modifier depends on the row scope it is drawn in.
        S.a(
            androidx.compose.c.a.b.j.a(androidx.compose.c.a.a_2.a.a()),
            null,
            scope.a(
                aJ.c(x_2.b, androidx.compose.e.x.i.d(24)),
                e_2.a.k(),
            ),
            W.a.a(composer, W.b).j(),
            composer,
            48,
            0,
        )
        if (A.b()) {
            A.c()
        }
    }
}
