package coverage.project

/**
 * Initial state of ProjectSelectionModel until the first load replaces it.
 */
data object LoadingState : ProjectSelectionState {

    // Reported under the state's short name
    override fun toString(): String = "Loading"
}
