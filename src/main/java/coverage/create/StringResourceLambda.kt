/*
 * Resolves a string resource, filling its placeholders from args in order, and passes the text to
 * the owner's showMessage, so it must run in a coroutine.
 */
package coverage.create

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

internal class StringResourceLambda(
    private val owner: CreateScreenModel,
    private val resource: StringResource,
    private val args: Array<Any>,
) {
    suspend fun runSuspend() {
        val text = getString(resource, *args)
        owner.showMessage(text)
    }
}
