/*
 * Coroutine exception handler held as a context element, which forwards every exception it
 * receives to the screen model's showError for display.
 */
package coverage.preconditions2

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ErrorHandler(
    private val screen: RecordScreenModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        screen.showError(exception)
    }
}
