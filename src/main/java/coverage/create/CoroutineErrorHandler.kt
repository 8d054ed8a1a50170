package coverage.create

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Sends every uncaught coroutine exception to handleError of the owning screen model.
 */
class CoroutineErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val owner: CreateScreenModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        owner.handleError(exception)
    }
}
