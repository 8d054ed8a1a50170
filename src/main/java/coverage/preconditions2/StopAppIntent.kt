/*
 * Sealed, so every implementation must sit in this package and module.
 */
package coverage.preconditions2

sealed interface StopAppIntent
