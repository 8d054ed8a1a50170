/*
 * Create screen error state holding one message, printed as Error.
 */
package coverage.create

data class CreateError(val error: String) : CreateUiState {
    override fun toString(): String = "Error(error=$error)"
}
