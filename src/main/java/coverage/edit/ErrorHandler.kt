/*
 * Handles uncaught coroutine exceptions for the edit screen model. It reports each exception to
 * analytics under "EditTest" and logs its stack trace. It then shows an ErrorState whose message
 * comes from the exception's own resource if it is a FormattedStringException, and from the
 * unknown-error string otherwise.
 */
package coverage.edit

import cafe.adriel.voyager.core.model.screenModelScope
import coverage.analytics.Analytics
import coverage.common.FormattedStringException
import coverage.image2.Logger
import coverage.resources.Res
import coverage.resources.error_unknown
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import org.jetbrains.compose.resources.getString

internal class ErrorHandler(key: CoroutineExceptionHandler.Key, private val editTestScreenModel: EditTestScreenModel) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Analytics.captureException(exception, "EditTest")
        Logger.log(exception.stackTraceToString())
        val stringResource = when (exception) {
            is FormattedStringException -> exception.resource
            else -> Res.string.error_unknown
        }
        // getString suspends, so the text is resolved and the state set in a new coroutine on
        // screenModelScope.
        editTestScreenModel.screenModelScope.launch {
            editTestScreenModel.mutableUiState.value =
                ErrorState(
                    message = getString(stringResource),
                )
        }
    }
}
