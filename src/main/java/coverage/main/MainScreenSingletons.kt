/*
 * Holds build-once composable bodies for the main screen's labels, buttons and icons, each field
 * pairing a fixed integer with one private content function. Row-scoped bodies are wrapped by
 * scopedComposableLambdaInstance and receive a RowScope, while the three label and icon bodies are
 * wrapped by composableLambdaInstance and cast to a two-argument function type. Every content
 * function keeps the same order: record source information, decide from its flags whether to run,
 * open a trace event when tracing is on, emit its calls, then close the event, or otherwise skip
 * to its group end.
 */
package coverage.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.colorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.scopedComposableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.shouldExecute
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coverage.resources.Res
import coverage.resources.cancel
import coverage.resources.create_new_test
import coverage.resources.create_tag
import coverage.resources.enter_tag
import coverage.resources.play_all
import coverage.resources.save
import coverage.resources.search
import coverage.resources.stop_all
import org.jetbrains.compose.resources.stringResource

/**
 * Shared composable lambdas used by the main screen.
 */
object MainScreenSingletons {
    /**
     * Each lambda is built once and then shared. Its first integer must equal the number that its
     * content function passes to traceEventStart and writes into its trace text, so change all three
     * together.
     */
    val createNewTestLambda: Function3<RowScope, Composer, Int, Unit> = scopedComposableLambdaInstance(
        943533453,
        false,
        { scope: RowScope, composer: Composer, changed: Int -> createNewTestContent(scope, composer, changed) },
    )

    /**
     * Shows the create_tag string through createTagContent and is built in the same way as
     * createNewTestLambda.
     */
    val createTagLambda: Function3<RowScope, Composer, Int, Unit> = scopedComposableLambdaInstance(
        2074507318,
        false,
        { scope: RowScope, composer: Composer, changed: Int -> createTagContent(scope, composer, changed) },
    )

    /**
     * Its content shows the stop_all string.
     */
    val buttonLambda: Function3<RowScope, Composer, Int, Unit> = scopedComposableLambdaInstance(
        -52720074,
        false,
        { scope: RowScope, composer: Composer, changed: Int -> buttonContent(scope, composer, changed) },
    )

    /**
     * The only row-scoped text body that emits more than one call: a play icon, a small gap and
     * the play_all label, in that order.
     */
    val iconRowLambda: Function3<RowScope, Composer, Int, Unit> = scopedComposableLambdaInstance(
        1391454029,
        false,
        { scope: RowScope, composer: Composer, changed: Int -> iconRowContent(scope, composer, changed) },
    )

    /**
     * Not row-scoped, so the wrapped function takes only the composer and flags, and the cast
     * gives the field the two-argument type its declaration states.
     */
    val searchLabelLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1358311061,
        false,
        { composer: Composer, changed: Int -> searchLabelContent(composer, changed) },
    ) as Function2<Composer, Int, Unit>

    /**
     * Wraps a body that draws the Clear icon and no text.
     */
    val iconLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1692016217,
        false,
        { composer: Composer, changed: Int -> iconContent(composer, changed) },
    ) as Function2<Composer, Int, Unit>

    /**
     * Shows the enter_tag string and has the same two-argument shape as searchLabelLambda.
     */
    val enterTagLabelLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -761960766,
        false,
        { composer: Composer, changed: Int -> enterTagLabelContent(composer, changed) },
    ) as Function2<Composer, Int, Unit>

    /**
     * Shows the cancel string inside a row.
     */
    val cancelLambda: Function3<RowScope, Composer, Int, Unit> = scopedComposableLambdaInstance(
        -1975045304,
        false,
        { scope: RowScope, composer: Composer, changed: Int -> cancelContent(scope, composer, changed) },
    )

    /**
     * Shows the save string inside a row.
     */
    val saveLambda: Function3<RowScope, Composer, Int, Unit> = scopedComposableLambdaInstance(
        -1831149327,
        false,
        { scope: RowScope, composer: Composer, changed: Int -> saveContent(scope, composer, changed) },
    )

    /**
     * The one lambda whose content reads its RowScope, using it to align a tinted play icon.
     */
    val actionIconLambda: Function3<RowScope, Composer, Int, Unit> = scopedComposableLambdaInstance(
        -789332063,
        false,
        { scope: RowScope, composer: Composer, changed: Int -> actionIconContent(scope, composer, changed) },
    )

    /**
     * Emits the create_new_test string as a single Text. The RowScope it receives is never read,
     * which is why the unused-parameter warning is suppressed.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun createNewTestContent(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Source information is recorded before the flag check, so it is written on both the
        // running and the skipping path.
        sourceInformation(composer, "C124@5568L42,124@5556L55:MainScreen.kt#4jv9q9")
        // The body runs unless changed masked with 0x11 equals exactly 16. For example, 16 and 48
        // skip to composer.skipToGroupEnd(), while 0, 1 and 17 run the body. The same test repeats
        // in every scoped content function below.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // isTraceInProgress() is checked separately at the start and at the end, so
            // traceEventEnd() runs only if isTraceInProgress() is true when the body finishes.
            if (isTraceInProgress()) {
                // The start event receives changed exactly as the caller passed it, with no bits
                // added by this function.
                traceEventStart(
                    943533453,
                    changed,
                    -1,
                    "coverage.main.ComposableSingletons\$MainScreenKt.lambda\$943533453.<anonymous> (MainScreen.kt:124)",
                )
            }
            // Only the text argument differs between the Text calls in this object; every other
            // argument repeats the same fixed set.
            Text(
                stringResource(Res.string.create_new_test, composer, 0),
                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer,
                0,
                0,
                262142,
            )
            // This second check pairs with the start event, so a trace that was never opened is
            // not closed.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping jumps over the whole group, so whatever the previous run placed in it is
            // left as it was.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Emits the create_tag string and, like createNewTestContent, ignores its RowScope.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun createTagContent(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Same skip test as the other row-scoped text bodies: only changed masked with 0x11 equal
        // to exactly 16 passes false.
        sourceInformation(composer, "C130@5902L37,130@5890L50:MainScreen.kt#4jv9q9")
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2074507318,
                    changed,
                    -1,
                    "coverage.main.ComposableSingletons\$MainScreenKt.lambda\$2074507318.<anonymous> (MainScreen.kt:130)",
                )
            }
            // stringResource is called inside the running branch, so the label text is looked up
            // again each time the body runs.
            Text(
                stringResource(Res.string.create_tag, composer, 0),
                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer,
                0,
                0,
                262142,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Emits the stop_all string as one Text and ignores its RowScope.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun buttonContent(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Recorded before the flag check, so it is written on both paths.
        sourceInformation(composer, "C135@6174L35,135@6162L48:MainScreen.kt#4jv9q9")
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -52720074,
                    changed,
                    -1,
                    "coverage.main.ComposableSingletons\$MainScreenKt.lambda\$-52720074.<anonymous> (MainScreen.kt:135)",
                )
            }
            // The Text arguments are identical to the other labels; only the string key differs.
            Text(
                stringResource(Res.string.stop_all, composer, 0),
                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer,
                0,
                0,
                262142,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Builds the play-all row content from three sibling calls that share one composer group.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun iconRowContent(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Its source information holds more entries than the single-Text bodies because this body
        // makes more calls.
        sourceInformation(composer, "C139@6379L229,144@6637L27,145@6705L35,145@6693L48:MainScreen.kt#4jv9q9")
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1391454029,
                    changed,
                    -1,
                    "coverage.main.ComposableSingletons\$MainScreenKt.lambda\$1391454029.<anonymous> (MainScreen.kt:139)",
                )
            }
        } else {
            // Unlike createNewTestContent, the skip branch returns early here, which keeps the
            // icon, spacer and text calls below out of the skipped path.
            composer.skipToGroupEnd()
            return
        }
        // The 18-unit icon is smaller than the 24-unit icon in actionIconContent, and it has no
        // content description.
        Icon(
            Icons.Default.PlayArrow,
            null,
            Modifier.size(18.dp),
            0L,
            composer,
            432,
            8,
        )
        // A 4-unit spacer keeps the icon and the label apart; moving it would change the gap
        // between them.
        Spacer(
            Modifier.size(4.dp),
            composer,
            6,
        )
        // The label comes last, so it sits after the icon and the gap in the row.
        Text(
            stringResource(Res.string.play_all, composer, 0),
            null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer,
            0,
            0,
            262142,
        )
        // Reached only on the running path, because the skip branch has already returned.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Emits the search string. With no RowScope the changed flags use a different mask.
     */
    private fun searchLabelContent(
        composer: Composer,
        changed: Int,
    ) {
        sourceInformation(composer, "C153@7132L33,153@7120L46:MainScreen.kt#4jv9q9")
        // The mask is 3 rather than 0x11: false is passed only when changed masked with 3 is
        // exactly 2. For example, 2 and 6 pass false, while 0, 1 and 3 pass true.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1358311061,
                    changed,
                    -1,
                    "coverage.main.ComposableSingletons\$MainScreenKt.lambda\$-1358311061.<anonymous> (MainScreen.kt:153)",
                )
            }
            Text(
                stringResource(Res.string.search, composer, 0),
                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer,
                0,
                0,
                262142,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    private fun iconContent(composer: Composer, changed: Int) {
        // Uses the same mask-3 test as searchLabelContent, since it also takes no scope.
        sourceInformation(composer, "C157@7415L66:MainScreen.kt#4jv9q9")
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1692016217,
                    changed,
                    -1,
                    "coverage.main.ComposableSingletons\$MainScreenKt.lambda\$-1692016217.<anonymous> (MainScreen.kt:157)",
                )
            }
            // No modifier is passed here, unlike the icon in iconRowContent, so this icon keeps
            // whatever size Icon applies when none is given.
            Icon(
                Icons.Default.Clear,
                null,
                null,
                0L,
                composer,
                48,
                12,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Emits the enter_tag string and follows searchLabelContent step for step, apart from the
     * string key and trace number.
     */
    private fun enterTagLabelContent(composer: Composer, changed: Int) {
        sourceInformation(composer, "C351@15711L36,351@15699L49:MainScreen.kt#4jv9q9")
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -761960766,
                    changed,
                    -1,
                    "coverage.main.ComposableSingletons\$MainScreenKt.lambda\$-761960766.<anonymous> (MainScreen.kt:351)",
                )
            }
            Text(
                stringResource(Res.string.enter_tag, composer, 0),
                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer,
                0,
                0,
                262142,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Emits the cancel string and ignores its RowScope, like the other row-scoped text bodies.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun cancelContent(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        sourceInformation(composer, "C361@16108L33,361@16096L46:MainScreen.kt#4jv9q9")
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1975045304,
                    changed,
                    -1,
                    "coverage.main.ComposableSingletons\$MainScreenKt.lambda\$-1975045304.<anonymous> (MainScreen.kt:361)",
                )
            }
            Text(
                stringResource(Res.string.cancel, composer, 0),
                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer,
                0,
                0,
                262142,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Emits the save string and ignores its RowScope.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun saveContent(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        sourceInformation(composer, "C368@16418L31,368@16406L44:MainScreen.kt#4jv9q9")
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1831149327,
                    changed,
                    -1,
                    "coverage.main.ComposableSingletons\$MainScreenKt.lambda\$-1831149327.<anonymous> (MainScreen.kt:368)",
                )
            }
            Text(
                stringResource(Res.string.save, composer, 0),
                null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer,
                0,
                0,
                262142,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * The only content function that reads its scope, so its skip decision depends on whether the
     * scope changed as well as on the caller's flags.
     */
    private fun actionIconContent(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Recorded before the scope check, so it runs even when the body is then skipped.
        sourceInformation(composer, "C462@20577L11,458@20337L278:MainScreen.kt#4jv9q9")
        // Marks whether the row scope differs from the previous composition.
        var dirty = changed
        // composer.changed(scope) is only consulted when bits 2 and 4 of changed are both clear;
        // otherwise the caller's bits are kept as they are. A true result adds 4 and a false one
        // adds 2.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // The mask 0x13 keeps bits 1, 2 and 16, and the body runs unless they equal exactly 18.
        // With changed = 16, a false composer.changed(scope) gives dirty = 18 and the body is
        // skipped, while a true one gives dirty = 20, which masks to 16, so the body runs.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // The trace receives dirty rather than changed, so it reflects the scope check folded
            // in above.
            if (isTraceInProgress()) {
                traceEventStart(
                    -789332063,
                    dirty,
                    -1,
                    "coverage.main.ComposableSingletons\$MainScreenKt.lambda\$-789332063.<anonymous> (MainScreen.kt:458)",
                )
            }
        } else {
            composer.skipToGroupEnd()
            // Returning here means the Icon and the closing trace check run only on the executing
            // path.
            return
        }
        // The 24-unit size modifier is aligned to Alignment.CenterVertically within scope, so the
        // icon's modifier depends on the row scope it is drawn in.
        Icon(
            Icons.Default.PlayArrow,
            null,
            with(scope) {
                // align with a vertical alignment is reachable only as a RowScope member, which is
                // why this modifier is built inside with(scope).
                Modifier.size(24.dp).align(Alignment.CenterVertically)
            },
            MaterialTheme.colorScheme(composer).tertiary,
            composer,
            48,
            0,
        )
        // Reached only on the running path, since the skip branch returned earlier.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
