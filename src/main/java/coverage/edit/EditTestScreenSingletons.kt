/*
 * Holds three row-content lambdas for the edit screen's save, add-tag and cancel buttons. Each is
 * built once by scopedComposableLambdaInstance and handed out through its getter. When called,
 * each lambda records source information on the composer. It then either draws its label or calls
 * skipToGroupEnd, depending on what shouldExecute returns for the changed flags. While tracing is
 * active, drawing is bracketed by traceEventStart and traceEventEnd, and every label text is
 * resolved from a string resource through the composer.
 */
package coverage.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.colorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.scopedComposableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.shouldExecute
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coverage.resources.Res
import coverage.resources.add_tag
import coverage.resources.cancel
import coverage.resources.save as save_edit
import org.jetbrains.compose.resources.stringResource

/**
 * As a Kotlin object, its three lambdas are created once, on first access, and every caller shares
 * them.
 */
internal object EditTestScreenSingletons {
    /**
     * The first number passed to scopedComposableLambdaInstance is repeated in the guarded
     * traceEventStart call below, so keep the two equal.
     */
    private var saveButtonLambda: Function3<RowScope, Composer, Int, Unit> =
        scopedComposableLambdaInstance(
            717971631,
            false,
            { scope: RowScope, composer: Composer, changed: Int ->
                sourceInformation(
                    composer,
                    "C98@4369L31,99@4443L11,96@4267L267,102@4563L31,102@4551L44:EditTestScreen.kt#4k0be8",
                )
                // The body runs only when composer.shouldExecute returns true; otherwise
                // composer.skipToGroupEnd() is called instead.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Every guarded traceEventStart call is matched by a guarded traceEventEnd at the
                    // end of the same branch, so keep both in step.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            717971631,
                            changed,
                            -1,
                            "coverage.edit.ComposableSingletons\$EditTestScreenKt.lambda\$717971631.<anonymous> (EditTestScreen.kt:96)",
                        )
                    }
                    // Icons.Default refers to the same set as Icons.Filled, so this is the filled
                    // check glyph from the imported icon set.
                    val icon = Icons.Default.Check
                    // The save_edit string is the icon's contentDescription and is also the first
                    // argument to Text.
                    val contentDescription = stringResource(Res.string.save_edit, composer, 0)
                    // The tint is read from the current MaterialTheme color scheme through the
                    // composer, so it follows theme changes. It uses the tertiary role.
                    val tint = MaterialTheme.colorScheme(composer).tertiary
                    // The icon has a fixed 24 dp size and is emitted before Text, so in a
                    // left-to-right row it sits to the left of the label.
                    Icon(icon, contentDescription, Modifier.size(24.dp), tint, composer, 384, 0)
                    // The label resolves save_edit a second time rather than reusing
                    // contentDescription. Both calls read the same resource, so the text always
                    // matches the icon's description.
                    Text(
                        stringResource(Res.string.save_edit, composer, 0), null, 0L, null, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // skipToGroupEnd lets the composer keep what this group produced on the
                    // previous pass instead of running the body again.
                    composer.skipToGroupEnd()
                }
            },
        )

    /**
     * Same layout as saveButtonLambda but without an icon: only the add_tag string goes to Text.
     */
    private var addTagButtonLambda: Function3<RowScope, Composer, Int, Unit> =
        scopedComposableLambdaInstance(
            1199644585,
            false,
            { scope: RowScope, composer: Composer, changed: Int ->
                sourceInformation(composer, "C154@6556L34,154@6544L47:EditTestScreen.kt#4k0be8")
                // The first argument is false only when bit 4 of changed is set and bit 0 is
                // clear. For example, changed 16 gives 16 and so false, changed 17 gives 17 and so
                // true, and changed 0 gives 0 and so true.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1199644585,
                            changed,
                            -1,
                            "coverage.edit.ComposableSingletons\$EditTestScreenKt.lambda\$1199644585.<anonymous> (EditTestScreen.kt:154)",
                        )
                    }
                    // No icon is drawn here, so this Text is the row's only child.
                    Text(
                        stringResource(Res.string.add_tag, composer, 0), null, 0L, null, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            },
        )

    /**
     * Cancel label content, built the same way as the add-tag content but with its own key and the
     * cancel string. The key is negative, and it appears as lambda$-1932094262 in the trace
     * description.
     */
    private var cancelButtonLambda: Function3<RowScope, Composer, Int, Unit> =
        scopedComposableLambdaInstance(
            -1932094262,
            false,
            { scope: RowScope, composer: Composer, changed: Int ->
                sourceInformation(composer, "C474@17974L33,474@17962L46:EditTestScreen.kt#4k0be8")
                // Same shouldExecute gate as the other two lambdas, so the same bit rule decides
                // whether the label is drawn or skipped.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1932094262,
                            changed,
                            -1,
                            "coverage.edit.ComposableSingletons\$EditTestScreenKt.lambda\$-1932094262.<anonymous> (EditTestScreen.kt:474)",
                        )
                    }
                    // The cancel text is resolved on each pass that runs the body, so a change of
                    // locale or resources shows up on the next recomposition.
                    Text(
                        stringResource(Res.string.cancel, composer, 0), null, 0L, null, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            },
        )

    /**
     * Returns the instance stored when the object was initialized. Nothing in this object
     * reassigns it, so repeated calls give the same lambda.
     */
    fun getSaveButtonLambda(): Function3<RowScope, Composer, Int, Unit> = saveButtonLambda

    /**
     * Returns the stored add-tag lambda, which is the same instance on every call.
     */
    fun getAddTagButtonLambda(): Function3<RowScope, Composer, Int, Unit> = addTagButtonLambda

    /**
     * Returns the stored cancel lambda, which is the same instance on every call.
     */
    fun getCancelButtonLambda(): Function3<RowScope, Composer, Int, Unit> = cancelButtonLambda
}
