/*
 * Runs the screen for recording a new test case on a connected device. Each UI action comes in
 * through obtainEvent. Init, Record and StopRecord start coroutines on the IO dispatcher. Those
 * coroutines share one exception handler and receive the model itself. Every other action runs
 * right away and edits the state only while it is CreateContent. The state starts at CreateLoading
 * and becomes CreateContent once the device's screen size and touch range are read, or CreateError
 * when a read fails.
 */
package coverage.create

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import coverage.analytics.Analytics
import coverage.resources.Res
import coverage.resources.error_abs_mt_resolution
import coverage.resources.error_screen_resolution
import coverage.resources.error_unknown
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import java.io.File

class CreateScreenModel(
    private val projectName: String
) : ScreenModel {

    /** The screen's state; the model and its coroutine bodies write it. */
    val state = MutableStateFlow<CreateUiState>(CreateLoading)
    /**
     * Returns the same flow as state, so a write through either name reaches every observer.
     */
    private val mutableState get() = state

    init {
        // Runs when the model is built, so the project is set before any event is handled.
        AppSettings.setCurrentProject(projectName)
    }

    internal val testResultLoader = TestResultLoader()
    /**
     * Starts at 1 and goes up by one only after a Screenshot succeeds, so files are named "1.raw",
     * "2.raw" and so on.
     */
    internal var screenshotIndex = 1
    /**
     * Set by ChangeTestName and used as the folder name that recordFile points to.
     */
    internal var recordName = ""

    /**
     * Holds the description text typed by ChangeDescription.
     */
    internal var inputText = ""

    internal var selectedTag: Tag? = null

    /**
     * Rebuilt on every read, so it always follows the current recordName.
     */
    internal val recordFile: File
        get() = File(AppSettings.testCasesFolder, recordName)

    /**
     * Reports and logs the throwable, then picks the message. A FormattedStringException supplies
     * its own resource and format arguments; anything else maps to the generic unknown error with
     * no arguments.
     */
    internal fun handleError(throwable: Throwable) {
        Analytics.captureException(throwable, "Create")
        Logger.log(throwable.stackTraceToString())
        val result = if (throwable is FormattedStringException) {
            throwable.resource to throwable.formatArgs
        } else {
            Res.string.error_unknown to emptyArray<Any>()
        }
        // The message is produced inside screenModelScope, so the caller does not need a
        // coroutine, and the work stops with the model's scope.
        screenModelScope.launch {
            StringResourceLambda(this@CreateScreenModel, result.first, result.second).runSuspend()
        }
    }


    /**
     * This one handler guards every IO launch in obtainEvent and is also handed to the event
     * monitor.
     */
    private val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler, this)

    /**
     * The monitor gets the model's scope, the shared handler, and onFling as its fling callback.
     */
    val commandRunner = EventMonitor(screenModelScope, exceptionHandler, ::onFling)

    private fun onFling() {
        Analytics.captureEvent("Create FlingDetected")
        screenModelScope.launch {
            StateUpdateLambda(this@CreateScreenModel).runSuspend()
        }
    }

    /**
     * Dispatches one UI action. Actions that only edit the form return without effect unless the
     * state is CreateContent.
     */
    fun obtainEvent(action: TestDataChange) {
        when (action) {
            is Init -> {
                Analytics.captureEvent("Create Init Screen")
                screenModelScope.launch(Dispatchers.IO + exceptionHandler) {
                    // Exactly one device loads the form; none or several show an error.
                    SelectionCheckCoroutine(this@CreateScreenModel).runSuspend()
                }
            }

            is Record -> {
                Analytics.captureEvent("Create Click Record")
                screenModelScope.launch(Dispatchers.IO + exceptionHandler) {
                    // The preconditions run first; an existing test name is refused.
                    WorkspaceSetupCoroutine(this@CreateScreenModel, action).runSuspend()
                }
            }

            is StopRecord -> {
                screenModelScope.launch(Dispatchers.IO + exceptionHandler) {
                    // Writes the replay script, test_data.json and the reference screenshots.
                    SaveRecordingCoroutine(this@CreateScreenModel, action).runSuspend()
                }
            }

            is Screenshot -> {
                // The name is built from the current index; for example, index 3 gives "3.raw".
                // The monitor records "run_3.raw" before the device capture runs. If any step
                // throws, the index stays the same and no snapshot is added.
                try {
                    "$screenshotIndex.raw".also {
                        commandRunner.recordDelta("run_$it")
                    }.also {
                        takeScreenshot(action.device, recordName, it)
                    }
                    (mutableState.value as? CreateContent)?.let {
                        // The index is appended before it is increased, so snapshots collects 1,
                        // 2, 3 in order.
                        mutableState.value = it.copy(snapshots = it.snapshots + screenshotIndex)
                    }
                    screenshotIndex++
                    Analytics.captureEvent("Create Click Screenshot")
                } catch (e: Throwable) {
                    handleError(e)
                }
            }

            is ChangeTestName -> {
                // Stored even when the state is not CreateContent, so the name is kept through
                // loading or error states.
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

            is HideDialog -> {
                Analytics.captureEvent("Create Click HideDialog")
                (mutableState.value as? CreateContent)?.let {
                    mutableState.value = it.copy(dialog = null)
                }
            }

            is AddPrecondition -> {
                Analytics.captureEventWithProperties(
                    "Create Click AddPrecondition",
                    mapOf("preconditionType" to action.precondition.type.name)
                )
                (mutableState.value as? CreateContent)?.let {
                    mutableState.value = it.copy(preconditions = it.preconditions + action.precondition)
                }
            }

            is RemovePrecondition -> {
                (mutableState.value as? CreateContent)?.let {
                    // An index outside the list is ignored, and no analytics event is sent for it.
                    if (action.index in it.preconditions.indices) {
                        Analytics.captureEventWithProperties(
                            "Create Click RemovePrecondition",
                            mapOf("preconditionType" to it.preconditions[action.index].type.name)
                        )
                        // The list is copied before the removal, so the previous state's list
                        // stays unchanged.
                        val list = it.preconditions.toMutableList()
                        list.removeAt(action.index)
                        mutableState.value = it.copy(preconditions = list)
                    }
                }
            }

            is ShowTagDialog -> {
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

            is SelectTag -> {
                Analytics.captureEvent("Create Click SelectTag")
                (mutableState.value as? CreateContent)?.let {
                    // Unlike recordName, the tag is stored only while the state is CreateContent.
                    this.selectedTag = action.tag
                    mutableState.value = it.copy(selectedTag = action.tag, showTagDialog = false)
                }
            }
        }
    }

    /**
     * Reads the screen size first and the touch range second. The first read that returns null
     * ends in CreateError, and the tags are then never loaded. For example, a size of (1080, 2400)
     * and a touch range of (4095, 4095) give resolution "1080 x 2400" and density "4095 x 4095".
     */
    internal suspend fun loadPrecondition(device: String) {
        val size = readScreenSize(device)
        if (size == null) {
            showMessage(getString(Res.string.error_screen_resolution))
            return
        }
        val touch = readTouchMax(device)
        if (touch == null) {
            showMessage(getString(Res.string.error_abs_mt_resolution))
            return
        }
        val availableTags = TagStore.loadTags(projectName)
        // Builds a fresh form, so the test name and description start empty.
        mutableState.value = CreateContent(testName = "",
            device = device,
            resolution = "${size.first} x ${size.second}",
            density = "${touch.first} x ${touch.second}",
            description = "",
            availableTags = availableTags)
    }

    internal fun showMessage(str: String) {
        mutableState.value = CreateError(str)
    }

    /**
     * Only custom events with code SCREENSHOT pull an image; all other events are skipped.
     */
    internal suspend fun pullScreenshots(list: List<List<InputEvent>>, device: String) {
        list.flatten().forEach {
            if (it.device == "custom") {
                when (it.code) {
                    "SCREENSHOT" -> {
                        Logger.log("pullImage ${it.value}")
                        // The stored value loses its "run_" prefix and ".raw" suffix, so
                        // "run_2.raw" pulls screenshot "2" into recordFile.
                        pullScreenshot(device, recordFile, it.value.replace("run_", "").replace(".raw", ""))
                    }

                    else -> Unit
                }
            }
        }
    }
}
