/*
 * Adapts a Command callback into a FlowCollector, so each DeeplinkEffect collected from a flow
 * passes its precondition to that callback, which runs before the next value is taken.
 */
package coverage.preconditions2

import coverage.create.Command
import kotlinx.coroutines.flow.FlowCollector

internal class DeeplinkEffectCollector(
    private val onEffect: (Command) -> Unit,
) : FlowCollector<DeeplinkEffect> {

    override suspend fun emit(value: DeeplinkEffect) {
        onEffect(value.precondition)
    }
}
