/*
 * Sealed root of the screen events, so a when over them can be exhaustive.
 */
package coverage.preconditions2

sealed interface ScreenEvent
