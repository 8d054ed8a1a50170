/*
 * Sealed root of the screen states, so a when over them can be exhaustive.
 */
package coverage.main

sealed interface ScreenState
