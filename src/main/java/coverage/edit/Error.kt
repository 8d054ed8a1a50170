package coverage.edit

/**
 * Failed state; the message is empty when the throwable carried none.
 */
data class Error(val error: String) : ReadyUiState
