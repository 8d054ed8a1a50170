package coverage.main

/**
 * The events of the test list; MainScreenModel.onEvent handles each.
 */
sealed interface MainEvent

/** Leaves the error state: the list is loaded again. */
data object DismissError : MainEvent

/** Deletes a test without asking. */
data class DeleteTest(val item: TestItem) : MainEvent
