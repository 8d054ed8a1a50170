package coverage.edit

/**
 * Failed state; the message is empty when the throwable carried none.
 */
data class Error(val message: String) : ReadyUiState

/** The names the screen and the error handler use. */
typealias ErrorUiState = Error

typealias ErrorState = Error
