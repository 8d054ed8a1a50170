/*
 * Carries out a pending delete: it removes the chosen test's folder, drops it from the list,
 * clears the confirmation and recomputes tags from the remaining items.
 */
package coverage.main

import coverage.analytics.Analytics

class ConfirmDeleteAction(private val viewModel: MainScreenModel) {
    suspend fun runSuspend() {
        Analytics.captureEvent("Main Click ConfirmDelete")
        val state = viewModel.state.value
        if (state is ContentState) {
            // When no item is pending, nothing is deleted.
            state.confirmDeleteTestItem?.run {
                testDir.deleteRecursively()
                val newAllItems = state.allItems.filter { it.testName != testName }
                viewModel.state.value = state.copy(
                    confirmDeleteTestItem = null,
                    allItems = newAllItems,
                    allTags = newAllItems.mapNotNull { it.tag }.distinct(),
                )
            }
        }
    }
}
