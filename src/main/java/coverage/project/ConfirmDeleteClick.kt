/*
 * Handles confirming a pending project deletion. When the screen shows content and a project
 * awaits confirmation, it removes that project's folder under the test folder and then rebuilds
 * the content state from a fresh project listing.
 */
package coverage.project

import coverage.analytics.Analytics
import coverage.settings.AppSettings

internal class ConfirmDeleteClick(
    private val viewModel: ProjectSelectionModel
) {
    suspend operator fun invoke() {
        Analytics.captureEvent("ProjectSelection Click ConfirmDelete")
        val currentState = viewModel.state.value
        if (currentState is ContentState && currentState.confirmDeleteProject != null) {
            java.io.File(AppSettings.testFolder, currentState.confirmDeleteProject).deleteRecursively()
            val projects = viewModel.listProjects()
            // The state is built new rather than copied, so any field not passed here takes
            // ContentState's default instead of its current value.
            viewModel.state.value = ContentState(
                projects = projects,
                confirmDeleteProject = null
            )
        }
    }
}
