/*
 * Fills the edit screen's state from three stores, found by the test directory, the project name
 * and the test name. A single assignment to mutableUiState replaces the state with
 * EditTestContent.
 */
package coverage.edit

import coverage.common.tag.TagStore
import coverage.common.testresult.TestResultStore
import coverage.create.TestDataStorage
import kotlinx.coroutines.CoroutineScope

// Loads the stored test data, the project's tags and the last test result into the edit state
internal class LoadEditLambda(private val editTestScreenModel: EditTestScreenModel) {
    /**
     * The stored test data may be absent; then the description becomes "", the tag null and the
     * preconditions an empty list.
     */
    suspend fun runSuspend(scope: CoroutineScope) {
        val data = TestDataStorage.load(editTestScreenModel.inputTestDirectory)
        // The description and tag are kept on the model before the content is built, and
        // SaveDataLambda later writes these same fields back.
        editTestScreenModel.editDescription = data?.description ?: ""
        editTestScreenModel.selectedTag = data?.tag
        // If any load throws, the exception leaves runSuspend before the assignment below, so the
        // state keeps its previous value.
        val tags = TagStore.loadTags(editTestScreenModel.inputProjectName)

        // With no stored result, lastRunDate stays null.
        val testResults = TestResultStore.load(editTestScreenModel.inputTestName)
        // The screenshots are not loaded here; they are whatever list the model already holds.
        val screenshotItems = editTestScreenModel.screenshotItems
        editTestScreenModel.mutableUiState.value =
            EditTestContent(
                testName = editTestScreenModel.inputTestName,
                description = editTestScreenModel.editDescription,
                tag = editTestScreenModel.selectedTag,
                availableTags = tags,
                showTagDialog = false,
                preconditions = data?.preconditions ?: listOf(),
                lastRunDate = testResults?.executionDate,
                screenshots = screenshotItems,
            )
    }
}
