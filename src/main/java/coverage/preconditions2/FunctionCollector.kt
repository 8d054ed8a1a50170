/*
 * Adapts a plain callback into a flow collector that passes each emitted effect's precondition
 * command to it.
 */
package coverage.preconditions2

import coverage.create.Command
import kotlinx.coroutines.flow.FlowCollector

internal class FunctionCollector(private val action: (Command) -> Unit) : FlowCollector<EventEffect> {
    override suspend fun emit(value: EventEffect) {
        action(value.precondition)
    }
}
