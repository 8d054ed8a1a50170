/*
 * Deletes the event's test folder at once. If content is shown, it then removes every item with
 * that test name and rebuilds the tag list.
 */
package coverage.main

import coverage.analytics.Analytics

class DeleteTestAction(private val event: MainEvent, private val viewModel: MainScreenModel) {
    suspend fun runSuspend() {
        Analytics.captureEvent("Main Click DeleteTest")
        (event as DeleteTest).item.run {
            // The folder is deleted even when the screen shows no content.
            testDir.deleteRecursively()
            val state = viewModel.state.value
            if (state is ContentState) {
                val newAllItems = state.allItems.filter { it.testName != testName }
                viewModel.state.value = state.copy(
                    allItems = newAllItems,
                    allTags = newAllItems.mapNotNull { it.tag }.distinct(),
                )
            }
        }
    }
}
