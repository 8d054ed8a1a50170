/*
 * A MainEvent carrying the test item the delete dialog targets.
 */
package coverage.main

data class ShowDeleteDialog(val testItem: TestItem) : MainEvent
