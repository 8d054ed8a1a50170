@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package coverage.views

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.colorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.shouldExecute
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * When bit 0 of defaults is set, the modifier argument is ignored and replaced by Modifier.
 */
fun DeleteButton(modifier: Modifier, onDeleteClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    var currentModifier = modifier
    val restartComposer = composer.startRestartGroup(1416838061)
    sourceInformation(
        restartComposer,
        "C(DeleteButton)N(modifier,onDeleteClick)20@780L11,23@877L19,17@685L416:DeleteButton.kt#13dwx4"
    )
    // dirty starts from changed. Bits in mask 6 describe modifier, and bits in mask 0x30 describe
    // onDeleteClick.
    var dirty = changed
    // An omitted modifier forces both bits, 6. Otherwise, when the caller left them clear, changed()
    // decides between 4 and 2.
    if ((defaults and 1) != 0) {
        dirty = dirty or 6
    } else if ((changed and 6) == 0) {
        dirty = dirty or if (restartComposer.changed(currentModifier)) 4 else 2
    }
    // This is checked only when the caller left bits 4-5 clear. changedInstance() then picks 32 or 16.
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(onDeleteClick)) 32 else 16
    }
    // 0x13 keeps bits 0, 1 and 4, and the test is false only for 18. For example, dirty = 0x12
    // gives false and goes to skipToGroupEnd(), while dirty = 0x22 gives true.
    if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        if ((defaults and 1) != 0) {
            currentModifier = Modifier
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1416838061,
                dirty,
                -1,
                "coverage.views.DeleteButton (DeleteButton.kt:16)"
            )
        }
        val backgroundModifier = currentModifier.background(
            MaterialTheme.colorScheme(restartComposer).surfaceVariant,
            CircleShape
        )
        // Keep the same click handler until onDeleteClick changes
        sourceInformationMarkerStart(restartComposer, 76752544, "CC(remember):DeleteButton.kt#9igjgp")
        // This is true only when bits 4-6 equal 32, the value set when changedInstance() returned
        // true. For example, dirty = 0x22 masks to 0x20 and builds a new handler.
        val invalid = (dirty and 0x70) == 32
        val cached = restartComposer.rememberedValue()
        val clickHandler: Any?
        if (!invalid && cached !== Composer.Empty) {
            clickHandler = cached
        } else {
            val newHandler: () -> Unit = { onDeleteClick() }
            restartComposer.updateRememberedValue(newHandler)
            clickHandler = newHandler
        }
        val onClick = clickHandler as () -> Unit
        sourceInformationMarkerEnd(restartComposer)
        IconButton(
            onClick,
            backgroundModifier,
            false,
            null,
            null,
            null,
            DeleteButtonComposables.deleteButtonLambda,
            restartComposer,
            1572864,
            60
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        restartComposer.skipToGroupEnd()
    }
    // Recompose with the same arguments when this scope is invalidated
    val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
    // endRestartGroup() can return null, and then nothing is registered.
    if (scope != null) {
        val finalModifier = currentModifier
        // The lambda captures the modifier after any default substitution. It passes changed with
        // bit 0 set through updateChangedFlags and keeps the same defaults.
        scope.updateScope { updatedComposer: Composer, _: Int ->
            DeleteButton(finalModifier, onDeleteClick, updatedComposer, updateChangedFlags(changed or 1), defaults)
        }
    }
}
