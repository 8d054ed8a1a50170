package coverage.project

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import coverage.analytics.Analytics
import coverage.network.ApiClient
import coverage.settings.AppSettings
import java.io.File
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProjectSelectionModel(
    private val apiClient: ApiClient,
) : StateScreenModel<ProjectSelectionState>(LoadingState) {

    private var autoLoad = true

    /**
     * Any uncaught failure in a coroutine launched below replaces the whole state, dropping loaded
     * projects and any open dialog; a null message becomes an empty string.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        mutableState.value = ErrorState(throwable.message ?: "")
    }

    fun handleAction(action: ProjectAction) {
        when (action) {
            is ProjectAction.Init -> {
                // Each action starts its own coroutine on the IO dispatcher, so repeated clicks
                // run concurrently; all are cancelled with the screen model's scope.
                screenModelScope.launch(exceptionHandler + Dispatchers.IO) {
                    ProjectsInitializer().runSuspend(this@ProjectSelectionModel)
                }
            }

            is ProjectAction.ShowCreateDialog -> {
                Analytics.captureEvent("ProjectSelection Click ShowCreateDialog")
                (mutableState.value as? ContentState)?.run {
                    // Closing clears the typed name so the next open starts empty; opening keeps
                    // any draft already typed.
                    mutableState.value = copy(
                        showDialog = action.show,
                        newProjectName = if (!action.show) "" else newProjectName
                    )
                }
            }

            is ProjectAction.UpdateProjectName -> {
                (mutableState.value as? ContentState)?.run {
                    mutableState.value = copy(newProjectName = action.name)
                }
            }

            is ProjectAction.CreateProject -> {
                screenModelScope.launch(exceptionHandler + Dispatchers.IO) {
                    CreateProjectAction().runSuspend(action, this@ProjectSelectionModel)
                }
            }

            is ProjectAction.ShowDeleteDialog -> {
                Analytics.captureEvent("ProjectSelection Click ShowDeleteDialog")
                (mutableState.value as? ContentState)?.run {
                    // Stores the name to confirm; CancelDelete resets it to null.
                    mutableState.value = copy(confirmDeleteProject = action.name)
                }
            }

            is ProjectAction.CancelDelete -> {
                Analytics.captureEvent("ProjectSelection Click CancelDelete")
                (mutableState.value as? ContentState)?.run {
                    mutableState.value = copy(confirmDeleteProject = null)
                }
            }

            is ProjectAction.ConfirmDelete -> {
                screenModelScope.launch(exceptionHandler + Dispatchers.IO) {
                    ConfirmDeleteClick().runSuspend(this@ProjectSelectionModel)
                }
            }

            is ProjectAction.DeleteProjectAction -> {
                screenModelScope.launch(exceptionHandler + Dispatchers.IO) {
                    DeleteProjectClick().runSuspend(action, this@ProjectSelectionModel)
                }
            }

            is ProjectAction.CreateAccount -> {
                screenModelScope.launch(exceptionHandler + Dispatchers.IO) {
                    CreateAccountClick().runSuspend(action, this@ProjectSelectionModel)
                }
            }

            is ProjectAction.HideSubscriptionDialog -> {
                Analytics.captureEvent("ProjectSelection Click HideSubscriptionDialog")
                (mutableState.value as? ContentState)?.run {
                    mutableState.value = copy(subscription = null)
                }
            }

            is ProjectAction.ExitApp -> {
                Analytics.captureEvent("ProjectSelection Click ExitApp")
                // Ends the process at once, so the event is captured first; nothing after this
                // line runs.
                exitProcess(0)
            }

            is ProjectAction.OnBuy -> {
                screenModelScope.launch(exceptionHandler + Dispatchers.IO) {
                    OnBuyClick().runSuspend(this@ProjectSelectionModel)
                }
            }
        }
    }

    private fun scanProjects(): List<ProjectItem> {
        return File(AppSettings.testFolder).takeIf { it.exists() }?.listFiles()?.filter {
            it.isDirectory && it.name != "preconditions"
        }?.map {
            ProjectItem(it.name, it)
        }?.sortedWith(LastModifiedComparator())
            ?: emptyList()
    }

}
