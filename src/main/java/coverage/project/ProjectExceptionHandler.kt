/*
 * Acts as the coroutine exception handler for project selection. It logs each uncaught exception
 * to analytics, maps it to a user-facing string resource, and launches a coroutine that shows that
 * text as the error state.
 */
package coverage.project

import cafe.adriel.voyager.core.model.screenModelScope
import coverage.common.FormattedStringException
import coverage.analytics.Analytics
import coverage.resources.Res
import coverage.resources.error_unknown
import coverage.resources.server_unavailable
import java.net.ConnectException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class ProjectExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: ProjectSelectionModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(
        context: kotlin.coroutines.CoroutineContext,
        exception: Throwable
    ) {
        Analytics.captureException(exception, "ProjectSelection")
        // Connection failures map to the server-unavailable message, and exceptions carrying their
        // own resource use it. Everything else gets the generic unknown-error text.
        val resource = when (exception) {
            is ConnectException -> Res.string.server_unavailable

            is FormattedStringException -> exception.resource

            else -> Res.string.error_unknown
        }

        // A coroutine is launched because resolving the string suspends, while handleException
        // cannot.
        viewModel.screenModelScope.launch {
            EmitStringResource(viewModel, resource).invoke()
        }
    }

}
