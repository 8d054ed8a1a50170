/*
 * Initial state of the screen model until the loading body replaces it.
 */
package coverage.edit

data object Loading : ReadyUiState

typealias LoadingUiState = Loading
