package coverage.create

/**
 * Sealed marker type, so its implementations must be in this module and package.
 */
sealed interface CreateUiState
