package coverage.edit

/**
 * Sealed, so every subtype lives in this package and a when over actions can be exhaustive.
 */
sealed interface EditAction
