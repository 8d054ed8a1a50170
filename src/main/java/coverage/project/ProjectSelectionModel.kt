/*
 * Turns each ProjectAction into a change of the screen's state flow. Dialog toggles and text edits
 * copy the current ContentState in place, and do nothing while the state is Loading or Error.
 * Loading, creating, deleting, account and purchase actions run their click classes in a coroutine
 * on the IO dispatcher, passing this model so they can write the state and call listProjects. Any
 * failure there goes through the shared exception handler.
 */
package coverage.project

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import coverage.analytics.Analytics
import coverage.network.ApiClient
import coverage.settings.AppSettings
import java.io.File
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ProjectSelectionModel(
    val apiClient: ApiClient,
) : ScreenModel {

    /** The screen's state; the model and its click classes write it. */
    val state = MutableStateFlow<ProjectSelectionState>(LoadingState)
    /**
     * Alias of state that the synchronous branches of onEvent use when they write a new copy.
     */
    private val mutableState get() = state

    private var autoLoad = true

    /**
     * Any uncaught failure in a coroutine launched below replaces the whole state with its error
     * text, dropping loaded projects and any open dialog.
     */
    private val exceptionHandler = ProjectExceptionHandler(CoroutineExceptionHandler, this)

    fun onEvent(action: ProjectAction) {
        when (action) {
            is Init -> {
                // Loading runs off the main thread inside the model's scope, so leaving the screen
                // cancels it.
                screenModelScope.launch(exceptionHandler + Dispatchers.IO) {
                    ProjectsInitializer(this@ProjectSelectionModel)()
                }
            }

            is ShowCreateDialog -> {
                Analytics.captureEvent("ProjectSelection Click ShowCreateDialog")
                (mutableState.value as? ContentState)?.run {
                    // Closing the dialog clears the typed name so it reopens empty: with "demo"
                    // typed, show=false gives newProjectName "". Opening it keeps whatever text is
                    // already there.
                    mutableState.value = copy(
                        showDialog = action.show,
                        newProjectName = if (!action.show) "" else newProjectName
                    )
                }
            }

            is UpdateProjectName -> {
                (mutableState.value as? ContentState)?.run {
                    mutableState.value = copy(newProjectName = action.name)
                }
            }

            is CreateProject -> {
                screenModelScope.launch(exceptionHandler + Dispatchers.IO) {
                    CreateProjectClick(action, this@ProjectSelectionModel)()
                }
            }

            is ShowDeleteDialog -> {
                Analytics.captureEvent("ProjectSelection Click ShowDeleteDialog")
                (mutableState.value as? ContentState)?.run {
                    mutableState.value = copy(confirmDeleteProject = action.name)
                }
            }

            is CancelDelete -> {
                Analytics.captureEvent("ProjectSelection Click CancelDelete")
                (mutableState.value as? ContentState)?.run {
                    mutableState.value = copy(confirmDeleteProject = null)
                }
            }

            is ConfirmDelete -> {
                screenModelScope.launch(exceptionHandler + Dispatchers.IO) {
                    // Unlike the other clicks it is given no action, so whatever it deletes must
                    // come from the model it receives.
                    ConfirmDeleteClick(this@ProjectSelectionModel)()
                }
            }

            is DeleteProjectAction -> {
                screenModelScope.launch(exceptionHandler + Dispatchers.IO) {
                    DeleteProjectClick(action, this@ProjectSelectionModel)()
                }
            }

            is CreateAccount -> {
                screenModelScope.launch(exceptionHandler + Dispatchers.IO) {
                    CreateAccountClick(action, this@ProjectSelectionModel)()
                }
            }

            is HideSubscriptionDialog -> {
                Analytics.captureEvent("ProjectSelection Click HideSubscriptionDialog")
                (mutableState.value as? ContentState)?.run {
                    mutableState.value = copy(subscription = null)
                }
            }

            is ExitApp -> {
                Analytics.captureEvent("ProjectSelection Click ExitApp")
                // Ends the whole process with status 0 straight after recording the event, so
                // nothing after this line runs.
                exitProcess(0)
            }

            is ClearError -> onEvent(Init)

            // Nothing sends it: the status dialog opens from Init, CreateAccount and OnBuy.
            is ShowSubscriptionDialog -> Unit

            is OnBuy -> {
                screenModelScope.launch(exceptionHandler + Dispatchers.IO) {
                    OnBuyClick(this@ProjectSelectionModel)()
                }
            }
        }
    }

    /**
     * Lists each subdirectory of the test folder except "preconditions" as a ProjectItem of its
     * name and directory, ordered by LastModifiedComparator. A missing folder gives an empty list
     * rather than an error. So does a path where listFiles returns null because it is not a
     * directory or cannot be read.
     */
    internal fun listProjects(): List<ProjectItem> {
        return File(AppSettings.testFolder).takeIf { it.exists() }?.listFiles()?.filter {
            it.isDirectory && it.name != "preconditions"
        }?.map {
            ProjectItem(it.name, it)
        }?.sortedWith(LastModifiedComparator())
            ?: emptyList()
    }

}
