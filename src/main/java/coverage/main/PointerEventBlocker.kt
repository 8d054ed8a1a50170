/*
 * A pointer input handler that, once attached, swallows every pointer event so nothing under or
 * around it reacts.
 */
package coverage.main

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The private constructor limits instances to the shared one in the companion.
 */
internal class PointerEventBlocker private constructor() :
    PointerInputEventHandler {

    /**
     * Suspends until the pointer input is cancelled, because the consumer loop never returns.
     */
    override suspend fun invoke(scope: PointerInputScope) {
        // Each call passes a newly created ScopeBlock.
        scope.awaitPointerEventScope(ScopeBlock())
    }

    companion object {
        val instance = PointerEventBlocker()
    }

}
