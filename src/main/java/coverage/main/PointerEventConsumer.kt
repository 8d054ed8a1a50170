/*
 * Supplies the loop that PointerEventBlocker runs: every event is consumed in the initial pass,
 * before other handlers see it in later passes, so they find it already consumed.
 */
package coverage.main

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Awaits events in the initial pass forever and consumes every change they carry.
internal class PointerEventConsumer {
    /**
     * An extension on AwaitPointerEventScope, so it runs only inside awaitPointerEventScope, as
     * ScopeBlock arranges.
     */
    suspend fun AwaitPointerEventScope.collect() {
        // Only an exception, such as coroutine cancellation, ends this loop, so the call never
        // returns normally.
        while (true) {
            awaitPointerEvent(PointerEventPass.Initial).changes.forEach {
                it.consume()
            }
        }
    }
}

/** The block that PointerEventBlocker runs in the await scope: PointerEventConsumer's loop. */
internal fun ScopeBlock(): suspend AwaitPointerEventScope.() -> Unit = { with(PointerEventConsumer()) { collect() } }
