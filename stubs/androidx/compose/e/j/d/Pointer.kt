// Stand-in for obfuscated androidx.compose.ui.input.pointer names (package e.j.d) that the
// decompiled pointer-input leftovers call, handing on to the real pointer input of Compose 1.7.3.
@file:JvmName("ObfuscatedPointer")
@file:Suppress("ClassName")

package androidx.compose.e.j.d

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

typealias N = PointerInputScope
typealias a_2 = AwaitPointerEventScope
typealias p = PointerEventPass

/** A pointer-input block (a newer Compose's PointerInputEventHandler). */
interface H {
    suspend fun a(scope: N)
}

/** awaitPointerEventScope */
suspend fun <R> PointerInputScope.a(block: suspend AwaitPointerEventScope.() -> R): R = awaitPointerEventScope(block)

/** awaitPointerEvent */
suspend fun AwaitPointerEventScope.a(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)

/** changes */
fun PointerEvent.a(): List<PointerInputChange> = changes

/** consume */
fun PointerInputChange.m() = consume()
