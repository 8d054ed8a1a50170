/*
 * Deletes the project folder named by the action without a confirmation step. It then resets the
 * screen to content with a fresh listing, the dialog hidden and the name field emptied.
 */
package coverage.project

import coverage.analytics.Analytics
import coverage.settings.AppSettings

internal class DeleteProjectClick(
    private val action: ProjectAction,
    private val viewModel: ProjectSelectionModel
) {
    suspend operator fun invoke() {
        Analytics.captureEvent("ProjectSelection Click DeleteProject")
        // The action must be a DeleteProjectAction, and any other type throws ClassCastException
        // here.
        java.io.File(AppSettings.testFolder, (action as DeleteProjectAction).name)
            .deleteRecursively()

        val projects = viewModel.listProjects()
        viewModel.state.value = ContentState(
            projects = projects,
            showDialog = false,
            newProjectName = ""
        )
    }
}
