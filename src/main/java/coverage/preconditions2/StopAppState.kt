/*
 * Immutable snapshot of the stop-app form, whose fields start empty.
 */
package coverage.preconditions2

data class StopAppState(
    val appPackage: String,
    val fileName: String,
)
