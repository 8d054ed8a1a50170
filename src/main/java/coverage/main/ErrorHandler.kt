/*
 * Serves as the main screen's coroutine exception handler. Each uncaught exception is reported and
 * logged, then mapped to a localized message that replaces the screen state as an error state.
 */
package coverage.main

import coverage.analytics.Analytics
import coverage.resources.Res
import coverage.resources.error_unknown
import coverage.resources.no_such_file_error
import coverage.common.FormattedStringException
import coverage.image2.Logger
import java.io.FileNotFoundException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString

class ErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: MainScreenModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Analytics.captureException(exception, "Main")
        Logger.log(exception.stackTraceToString())
        // Formatted exceptions supply their own resource and arguments. Missing-file errors pass
        // their message as the single argument, or an empty string when it is null. Anything else
        // gets the unknown-error text with no arguments.
        val (resource, args) = when (exception) {
            is FormattedStringException -> exception.resource to exception.formatArgs
            is NoSuchFileException, is FileNotFoundException ->
                Res.string.no_such_file_error to arrayOf<Any>(exception.message.orEmpty())

            else -> Res.string.error_unknown to emptyArray<Any>()
        }
        // The message is resolved synchronously so the error state is set before the handler returns.
        runBlocking {
            viewModel.state.value = ErrorState(getString(resource, *args))
        }
    }
}
