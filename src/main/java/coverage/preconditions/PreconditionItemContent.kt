/*
 * Draws one precondition row inside a lazy list, looking the command up by index in the list given
 * at construction and wiring in the two callbacks.
 */
package coverage.preconditions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import coverage.create.Command

class PreconditionItemContent(
    private val items: List<Command>,
    private val onSelect: (Command) -> Unit,
    private val onRemove: (Command) -> Unit
) {
    @Composable
    fun LazyItemScope.ItemContent(index: Int) {
        // The index must lie in 0 until items.size, or the list lookup throws.
        val precondition = this@PreconditionItemContent.items[index]
        PreconditionItem(
            precondition,
            {
                onSelect(precondition)
            },
            onRemove
        )
    }
}
