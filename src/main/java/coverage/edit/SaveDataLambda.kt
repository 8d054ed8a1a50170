/*
 * Writes the model's editDescription and selectedTag into the stored test data for
 * inputTestDirectory. It then shows the saved dialog and closes the tag dialog.
 */
package coverage.edit

import coverage.create.TestDataStorage
import kotlinx.coroutines.CoroutineScope

internal class SaveDataLambda(private val editTestScreenModel: EditTestScreenModel) {
    suspend fun runSuspend(scope: CoroutineScope) {
        // If load returns null, nothing is written, yet the saved dialog below is still shown.
        TestDataStorage.load(editTestScreenModel.inputTestDirectory)?.let { testData ->
            TestDataStorage.save(
                editTestScreenModel.inputTestDirectory,
                testData.copy(description = editTestScreenModel.editDescription, tag = editTestScreenModel.selectedTag),
            )
        }

        // Only an EditTestContent state is updated; any other state is left unchanged.
        val content = (editTestScreenModel.state.value as? EditTestContent)
        if (content != null) editTestScreenModel.mutableUiState.value = content.copy(showSavedDialog = true, showTagDialog = false)
    }
}
