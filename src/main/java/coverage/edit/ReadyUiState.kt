package coverage.edit

/**
 * The edit screen's state: Loading until the test is read, then Content, or Error.
 */
sealed interface ReadyUiState
