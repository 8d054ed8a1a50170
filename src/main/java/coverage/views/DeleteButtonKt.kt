package coverage.views

import androidx.compose.b.t
import androidx.compose.d.A
import androidx.compose.d.bN
import androidx.compose.d.bp
import androidx.compose.d.s
import androidx.compose.d.*
import androidx.compose.e.h.ay
import androidx.compose.e.x_2
import androidx.compose.e.b
import androidx.compose.material3.R
import androidx.compose.material3.W
import androidx.compose.material3.r

/**
 * When bit 0 of defaults is set, the modifier argument is ignored and replaced by x_2.b.
 */
fun DeleteButton(modifier: x_2?, onDeleteClick: () -> Unit, composer: s, changed: Int, defaults: Int) {
    var currentModifier = modifier
    val restartComposer = composer.c(1416838061)
    A.a(
        restartComposer,
        "C(DeleteButton)N(modifier,onDeleteClick)20@780L11,23@877L19,17@685L416:DeleteButton.kt#13dwx4"
    )
    // dirty starts from changed. Bits in mask 6 describe modifier, and bits in mask 0x30 describe
    // onDeleteClick.
    var dirty = changed
    // An omitted modifier forces both bits, 6. Otherwise, when the caller left them clear, b()
    // decides between 4 and 2.
    if ((defaults and 1) != 0) {
        dirty = dirty or 6
    } else if ((changed and 6) == 0) {
        dirty = dirty or if (restartComposer.b(currentModifier)) 4 else 2
    }
    // This is checked only when the caller left bits 4-5 clear. c() then picks 32 or 16.
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.c(onDeleteClick)) 32 else 16
    }
    // 0x13 keeps bits 0, 1 and 4, and the test is false only for 18. For example, dirty = 0x12
    // gives false and goes to o(), while dirty = 0x22 gives true.
    if (restartComposer.a((dirty and 0x13) != 18, dirty and 1)) {
        if ((defaults and 1) != 0) {
            currentModifier = x_2.b as x_2
        }
        if (A.b()) {
            A.a(
                1416838061,
                dirty,
                -1,
                "coverage.views.DeleteButton (DeleteButton.kt:16)"
            )
        }
        val backgroundModifier = t.a(
            currentModifier,
            W.a.a(restartComposer, W.b).r(),
            androidx.compose.b.j.h.a() as ay
        )
        // Keep the same click handler until onDeleteClick changes
        A.a(restartComposer, 76752544, "CC(remember):DeleteButton.kt#9igjgp")
        // This is true only when bits 4-6 equal 32, the value set when c() returned true. For
        // example, dirty = 0x22 masks to 0x20 and builds a new handler.
        val invalid = (dirty and 0x70) == 32
        val cached = restartComposer.t()
        val clickHandler: Any?
        if (!invalid && cached !== s.a.a()) {
            clickHandler = cached
        } else {
            val newHandler: () -> Unit = { onDeleteClick() }
            restartComposer.a(newHandler as Any)
            clickHandler = newHandler
        }
        val onClick = clickHandler as () -> Unit
        A.a(restartComposer)
        R.a(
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
        if (A.b()) {
            A.c()
        }
    } else {
        restartComposer.o()
    }
    // Recompose with the same arguments when this scope is invalidated
    val scope: bN? = restartComposer.m()
    // m() can return null, and then nothing is registered.
    if (scope != null) {
        val finalModifier = currentModifier
        // The lambda captures the modifier after any default substitution. It passes changed with
        // bit 0 set through bp.a and keeps the same defaults.
        scope.a { updatedComposer: s, _: Int ->
            DeleteButton(finalModifier, onDeleteClick, updatedComposer, bp.a(changed or 1), defaults)
        }
    }
}
