/*
 * Immutable screen state; the model replaces it through copy() on each change.
 */
package coverage.preconditions2

data class EventState(
    val isLoading: Boolean,
    val recording: Boolean,
    val fileName: String,
    val currentDevice: String? = null,
    val error: String? = null,
)
