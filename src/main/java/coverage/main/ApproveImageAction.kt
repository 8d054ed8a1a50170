/*
 * Toggles the always-success flag of one screenshot diff in a test's stored data and saves it. It
 * then reloads that test's result so the list shows the new comparison, and closes any dialog.
 */
package coverage.main

import coverage.analytics.Analytics
import coverage.common.testresult.TestResultStore
import coverage.create.TestDataStorage

class ApproveImageAction(private val event: MainEvent, private val viewModel: MainScreenModel) {
    suspend fun runSuspend() {
        Analytics.captureEvent("Main Click ApproveImage")
        val imageEvent = (event as ApproveImage)
        // When the test data or its diff list is missing, nothing is saved or changed.
        val testData = TestDataStorage.load(imageEvent.testItem.testDir) ?: return
        val listDiffs = testData.listDiffs ?: return
        val newData = testData.copy(listDiffs = listDiffs.mapIndexed { index, diff ->
            if (index + 1 == imageEvent.imageIndex) {
                diff.copy(alwaysSuccess = !diff.alwaysSuccess)
            } else {
                diff
            }
        })
        TestDataStorage.save(imageEvent.testItem.testDir, newData)
        var state = viewModel.state.value
        if (state is ContentState) {
            viewModel.state.value = state.copy(
                allItems = state.allItems.map { item ->
                    if (item.testName == imageEvent.testItem.testName) {
                        // Only the approved test's item is refreshed. A missing stored result
                        // leaves its testResult null.
                        val fixedExecutionResult = TestResultStore.load(item.testDir.name)
                        item.copy(testResult = fixedExecutionResult?.toComparisonResult())
                    } else {
                        item
                    }
                },
                dialogState = null,
            )
        }
    }
}
