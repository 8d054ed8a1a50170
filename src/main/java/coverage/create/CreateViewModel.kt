package coverage.create

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import coverage.analytics.Analytics
import coverage.app.generated.resources.Res
import coverage.app.generated.resources.errorAbsMtResolution
import coverage.app.generated.resources.errorScreenResolution
import coverage.app.generated.resources.errorUnknown
import coverage.common.FormattedStringException
import coverage.common.tag.Tag
import coverage.common.tag.TagStore
import coverage.device.EventMonitor
import coverage.device.InputEvent
import coverage.device.pullScreenshot
import coverage.device.readScreenSize
import coverage.device.readTouchMax
import coverage.device.takeScreenshot
import coverage.image2.Logger
import coverage.main.TestResultLoader
import coverage.settings.AppSettings
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import java.io.File

class CreateViewModel(
    private val projectName: String
) : StateScreenModel<CreateState>(CreateLoading) {
    /**
     * Runs at construction, before any action reads AppSettings.
     */
    init {
        AppSettings.setCurrentProject(projectName)
    }

    private val testResultLoader = TestResultLoader()
    private var screenshotIndex = 1
    private var recordName = ""

    private var inputText = ""

    private var selectedTag: Tag? = null

    /**
     * Resolved on each access, so it follows later changes to recordName.
     */
    private val recordFile: File
        get() = File(AppSettings.testCasesFolder, recordName)

    private fun handleError(throwable: Throwable) {
        Analytics.captureException(throwable, "Create")
        Logger.log(throwable.stackTraceToString())
        val result = if (throwable is FormattedStringException) {
            throwable.resource to throwable.formatArgs
        } else {
            Res.string.errorUnknown to emptyArray<Any>()
        }
        // getString suspends, so the error state is set inside a coroutine.
        screenModelScope.launch {
            mutableState.value = CreateError(getString(result.first, *result.second))
        }
    }


    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> handleError(throwable) }

    val commandRunner = EventMonitor(screenModelScope, exceptionHandler, ::onFling)

    private fun onFling() {
        Analytics.captureEvent("Create FlingDetected")
        screenModelScope.launch {
            (mutableState.value as? CreateRecording)?.let {
                mutableState.value = it.copy(flingDetected = true)
            }
        }
    }

    fun dispatchAction(action: TestDataChange) {
        when (action) {
            is InitAction -> {
                Analytics.captureEvent("Create Init Screen")
                screenModelScope.launch(Dispatchers.IO + exceptionHandler) {
                    val device = selectDevice()
                    // Without a device the screen stays in the loading state.
                    if (device == null) {
                        mutableState.value = CreateLoading
                        return@launch
                    }
                    loadPrecondition(device)
                }
            }

            is RecordAction -> {
                Analytics.captureEvent("Create Click Record")
                screenModelScope.launch(Dispatchers.IO + exceptionHandler) {
                    val device = action.device
                    commandRunner.start(device)
                    // Set only after start() returns; if it throws, the handler shows an error
                    // instead.
                    mutableState.value = CreateRecording(0)
                }
            }

            is StopRecordAction -> {
                screenModelScope.launch(Dispatchers.IO + exceptionHandler) {
                    // Captured before stop(), so the await below waits on this recording's task.
                    val task = commandRunner.task
                    commandRunner.stop()
                    pullScreenshots(toEvents(task.await()), action.device)
                    mutableState.value = CreateEditing(recordName)
                    // Reset after the pull so the next recording's screenshots start again at 1.
                    screenshotIndex = 1
                }
            }

            is ScreenshotAction -> {
                // Runs on the caller's thread, outside the exception handler's coroutines, so
                // failures are routed to handleError here.
                try {
                    "$screenshotIndex.raw".also {
                        commandRunner.recordDelta("run_$it")
                    }.also {
                        takeScreenshot(action.device, recordName, it)
                    }
                    (mutableState.value as? CreateContent)?.let {
                        mutableState.value = it.copy(snapshots = it.snapshots + screenshotIndex)
                    }
                    // Incremented only after the screenshot and state update succeed, so a failed
                    // attempt reuses the same number.
                    screenshotIndex++
                    Analytics.captureEvent("Create Click Screenshot")
                } catch (e: Throwable) {
                    handleError(e)
                }
            }

            is ChangeTestNameAction -> {
                // Updated in every state, since it also names the screenshot folder and
                // recordFile.
                recordName = action.testName
                (mutableState.value as? CreateContent)?.let {
                    mutableState.value = it.copy(testName = action.testName)
                }
            }

            is ChangeDescription -> {
                inputText = action.description
                (mutableState.value as? CreateContent)?.let {
                    mutableState.value = it.copy(description = action.description)
                }
            }

            is HideDialogAction -> {
                Analytics.captureEvent("Create Click HideDialog")
                (mutableState.value as? CreateContent)?.let {
                    mutableState.value = it.copy(dialog = null)
                }
            }

            is AddPrecondition -> {
                Analytics.captureEventWithProperties(
                    "Create Click AddPrecondition",
                    mapOf("preconditionType" to action.precondition.type.key)
                )
                (mutableState.value as? CreateContent)?.let {
                    mutableState.value = it.copy(preconditions = it.preconditions + action.precondition)
                }
            }

            is RemovePreconditionAction -> {
                (mutableState.value as? CreateContent)?.let {
                    // An index outside the list is ignored and sends no analytics event.
                    if (action.index in it.preconditions.indices) {
                        Analytics.captureEventWithProperties(
                            "Create Click RemovePrecondition",
                            mapOf("preconditionType" to it.preconditions[action.index].type.key)
                        )
                        val list = it.preconditions.toMutableList()
                        list.removeAt(action.index)
                        mutableState.value = it.copy(preconditions = list)
                    }
                }
            }

            is ShowTagDialogAction -> {
                Analytics.captureEvent("Create Click ShowTagDialog")
                (mutableState.value as? CreateContent)?.let {
                    mutableState.value =
                        it.copy(
                            showTagDialog = action.show, availableTags = if (action.show) {
                                action.tags
                            } else {
                                it.availableTags
                            }
                        )
                }
            }

            is SelectTagAction -> {
                Analytics.captureEvent("Create Click SelectTag")
                (mutableState.value as? CreateContent)?.let {
                    // The field changes only when the state is CreateContent, keeping it in step
                    // with the shown selection.
                    this.selectedTag = action.tag
                    mutableState.value = it.copy(selectedTag = action.tag, showTagDialog = false)
                }
            }
        }
    }

    private suspend fun loadPrecondition(device: String) {
        val size = readScreenSize(device)
        // Screen size is checked before touch range; either one missing shows an error and no
        // content is built.
        if (size == null) {
            showMessage(getString(Res.string.errorScreenResolution))
            return
        }
        val touch = readTouchMax(device)
        if (touch == null) {
            showMessage(getString(Res.string.errorAbsMtResolution))
            return
        }
        val availableTags = TagStore.loadTags(projectName)
        mutableState.value = CreateContent(testName = "",
            device = device,
            screenSize = "${size.first} x ${size.second}",
            touchMax = "${touch.first} x ${touch.second}",
            description = "",
            availableTags = availableTags)
    }

    private fun showMessage(str: String) {
        mutableState.value = CreateError(str)
    }

    private suspend fun pullScreenshots(list: List<List<InputEvent>>, device: String) {
        list.flatten().forEach {
            // Only custom SCREENSHOT events lead to a pull; all other events are ignored.
            if (it.type == "custom") {
                when (it.code) {
                    "SCREENSHOT" -> {
                        Logger.log("pullImage ${it.value}")
                        // Strips the marker back to the bare number, e.g. "run_3.raw" becomes "3".
                        pullScreenshot(device, recordFile, it.value.replace("run_", "").replace(".raw", ""))
                    }

                    else -> Unit
                }
            }
        }
    }
}
