package coverage.edit

import coverage.create.TestDataStorage
import kotlinx.coroutines.CoroutineScope

internal class SaveDataLambda(private val editTestScreenModel: EditTestScreenModel) {
    suspend fun runSuspend(scope: CoroutineScope) {
        // When no test data is stored, nothing is written, so saving never creates a new entry.
        TestDataStorage.load(editTestScreenModel.inputTestDirectory)?.let { d ->
            TestDataStorage.save(
                editTestScreenModel.inputTestDirectory,
                d.copy(description = editTestScreenModel.editDescription, tag = editTestScreenModel.selectedTag),
            )
        }

        // Only an EditTestContent value is copied; any other state is left untouched.
        val c = (editTestScreenModel.state.value as? EditTestContent)
        if (c != null) editTestScreenModel.mutableUiState.value = c.copy(showSavedDialog = true, showTagDialog = false)
    }
}
