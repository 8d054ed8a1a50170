/*
 * Sealed root of the screen's states, such as LoadingState, ErrorState and ContentState.
 */
package coverage.project

sealed interface ProjectSelectionState {
}
