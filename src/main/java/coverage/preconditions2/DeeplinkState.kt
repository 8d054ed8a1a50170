/*
 * Immutable pair of deeplink text and file name, both starting empty.
 */
package coverage.preconditions2

data class DeeplinkState(
    val deeplink: String,
    val fileName: String
)
