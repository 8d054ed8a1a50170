// Stand-in for a newer Compose's pointer-input block type, which ui 1.7.3 lacks: the body that
// runs in a PointerInputScope.
package androidx.compose.ui.input.pointer

/**
 * A plain interface with the scope as an argument, unlike Compose's fun interface with a receiver.
 */
interface PointerInputEventHandler {
    suspend fun invoke(scope: PointerInputScope)
}
