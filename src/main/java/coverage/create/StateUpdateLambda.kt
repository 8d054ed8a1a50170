/*
 * Replaces the screen's form state with a copy that carries a fling notice dialog. Both dialog
 * texts come from the suspending resource lookup, so this must run in a coroutine. Any state other
 * than the form leaves it a no-op.
 */
package coverage.create

import coverage.resources.Res
import coverage.resources.info_fling_subtitle
import coverage.resources.info_fling_title
import org.jetbrains.compose.resources.getString

internal class StateUpdateLambda(
    private val owner: CreateScreenModel,
) {
    suspend fun runSuspend() {
        // Only the form gets the fling notice; other states stay unchanged.
        val current = owner.state.value as? CreateContent ?: return
        owner.state.value = current.copy(
            dialog = CreateDialog(
                title = getString(Res.string.info_fling_title),
                subtitle = getString(Res.string.info_fling_subtitle),
                false,
            ),
        )
    }
}
