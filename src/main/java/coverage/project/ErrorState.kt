package coverage.project

/**
 * error is an empty string when the failure carried no message.
 */
data class ErrorState(val error: String) : ProjectSelectionState {

    // Reported under the state's short name
    override fun toString(): String = "Error(error=$error)"
}
