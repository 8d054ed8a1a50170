/*
 * Creates a project folder under the test folder for a CreateProject action, reports refusals as
 * resource-backed exceptions, and then reloads the project list into the model's state.
 */
package coverage.project

import coverage.analytics.Analytics
import coverage.common.FormattedStringException
import coverage.resources.Res
import coverage.resources.error_create_project
import coverage.resources.error_project_exists
import coverage.settings.AppSettings

internal class CreateProjectClick(
    private val action: ProjectAction,
    private val viewModel: ProjectSelectionModel
) {
    suspend operator fun invoke() {
        Analytics.captureEvent("ProjectSelection Click CreateProject")
        // The cast throws if the action is not CreateProject; trimming makes " demo " create the
        // folder demo.
        val name = (action as CreateProject).name.trim()
        val folder = java.io.File(AppSettings.testFolder, name)
        // The preconditions folder and existing projects are refused, and so is a blank name.
        if (name == "preconditions" || (name.isNotEmpty() && folder.exists())) {
            // Thrown before mkdirs runs, so an existing folder is left untouched.
            throw FormattedStringException(Res.string.error_project_exists)
        }
        // A blank name skips the exists check above and ends here, as does a folder that mkdirs
        // cannot create.
        if (name.isEmpty() || !folder.mkdirs()) {
            throw FormattedStringException(Res.string.error_create_project)
        }
        // The refreshed listing also closes the dialog and clears the typed name.
        viewModel.state.value = ContentState(projects = viewModel.listProjects())
    }
}
