/*
 * Holds the edit screen state for one test of one project and turns UI events into state changes.
 * Dialog and field events copy the current Content and do nothing while the state is anything
 * else, such as Loading or Error. Init and Save launch work on the IO dispatcher in
 * screenModelScope with the shared exception handler, and hand it to loading and saving bodies.
 * Those bodies reach the model only through the internal accessors. The description and tag are
 * also kept in fields so those bodies can read them apart from the state.
 */
package coverage.edit

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import coverage.analytics.Analytics
import coverage.common.tag.Tag
import coverage.common.testresult.DiffType
import coverage.common.testresult.TestResultStore
import coverage.settings.AppSettings
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class EditTestScreenModel(
    private val projectName: String,
    private val testName: String,
) : StateScreenModel<ReadyUiState>(Loading) {

    /**
     * UpdateDescription writes this whatever the current state is, while the copy into Content
     * only happens when the state is Content.
     */
    private var editedDescription = ""
    internal var selectedTag: Tag? = null

    /**
     * Any uncaught failure in launched work replaces the whole state with Error, so loaded content
     * is lost; the error text is the failure's resource (error_unknown for any other throwable).
     */
    private val exceptionHandler = ErrorHandler(CoroutineExceptionHandler.Key, this)

    /** What the loading and saving bodies and the error handler read and write. */
    internal val mutableUiState: MutableStateFlow<ReadyUiState> get() = mutableState
    internal val inputTestDirectory: File get() = testDirectory
    internal val inputProjectName: String get() = projectName
    internal val inputTestName: String get() = testName
    /**
     * Delegates to the property reference, so reads and writes go straight to editedDescription.
     */
    internal var editDescription: String by ::editedDescription
    /**
     * Recomputed on every read: each access reloads the stored test result and checks the files
     * again.
     */
    internal val screenshotItems: List<ScreenshotItem> get() = loadScreenshots()

    /**
     * A getter, so the path is rebuilt from AppSettings.testCasesFolder each time it is read.
     */
    private val testDirectory: File
        get() = File(AppSettings.testCasesFolder, testName)

    init {
        // Runs at construction, before any event can be handled.
        AppSettings.setCurrentProject(projectName)
    }

    fun onEvent(event: EditAction) {
        when (event) {
            is InitAction -> {
                Analytics.captureEvent("EditTest Init Screen")
                // The work runs on IO because loading reads files, and it is cancelled with
                // screenModelScope when the model is disposed.
                screenModelScope.launch(exceptionHandler + Dispatchers.IO) {
                    LoadEditLambda(this@EditTestScreenModel).runSuspend(this)

                }
            }

            is UpdateDescription -> {
                editedDescription = event.description
                val currentState = mutableState.value
                if (currentState is Content) {
                    mutableState.value = currentState.copy(description = event.description)
                }
            }

            is UpdateTag -> {
                Analytics.captureEvent("EditTest Click UpdateTag")
                selectedTag = event.tag
                val currentState = mutableState.value
                if (currentState is Content) {
                    // Picking a tag also closes the tag dialog in the same state update.
                    mutableState.value = currentState.copy(tag = event.tag, showTagDialog = false)
                }
            }

            is ShowTagDialog -> {
                Analytics.captureEvent("EditTest Click ShowTagDialog")
                val currentState = mutableState.value
                if (currentState is Content) {
                    mutableState.value = currentState.copy(showTagDialog = event.show)
                }
            }

            is HideSavedDialog -> {
                Analytics.captureEvent("EditTest Click HideSavedDialog")
                val currentState = mutableState.value
                if (currentState is Content) {
                    // The flag is inverted: hide = true sets showSavedDialog to false.
                    mutableState.value = currentState.copy(showSavedDialog = !event.hide)
                }
            }

            is SaveAction -> {
                Analytics.captureEvent("EditTest Click Save")
                screenModelScope.launch(exceptionHandler + Dispatchers.IO) {
                    SaveDataLambda(this@EditTestScreenModel).runSuspend(this)

                }
            }

            is ShowImageDialog -> {
                Analytics.captureEvent("EditTest Click ShowImageDialog")
                val currentState = mutableState.value
                if (currentState is Content) {
                    mutableState.value = currentState.copy(imageDialogState = event.imageDialogState)
                }
            }
        }
    }

    private fun loadScreenshots(): List<ScreenshotItem> {
        val result = mutableListOf<ScreenshotItem>()

        // With no stored result or no diff list, the method returns an empty list.
        val testResult = TestResultStore.load(testName)
        if (testResult != null && testResult.listDiffs != null) {
            testResult.listDiffs.forEachIndexed { i, diff ->
                // Each step has a reference image, a run image and a diff image
                val referenceFile = File(testDirectory, "${i + 1}.png")
                val actualFile = File(testDirectory, "run_${i + 1}.png")
                val diffFile = File(testDirectory, "diff_${i + 1}.png")

                // Steps without a run image are skipped, so the kept indexes can have gaps. The
                // reference and diff files are not checked for existence.
                if (actualFile.exists()) {
                    result.add(
                        ScreenshotItem(
                            index = i + 1,
                            imagePath = referenceFile.absolutePath,
                            runPath = actualFile.absolutePath,
                            diffFilePath = diffFile.absolutePath,
                            diffType = if (diff.alwaysSuccess) DiffType.SAME else diff.diffType
                        )
                    )
                }
            }

        }

        return result
    }
}
