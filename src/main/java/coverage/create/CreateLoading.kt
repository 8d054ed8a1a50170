/*
 * Single stateless loading variant of CreateUiState; prints simply as Loading.
 */
package coverage.create

data object CreateLoading : CreateUiState {
    override fun toString(): String = "Loading"
}
