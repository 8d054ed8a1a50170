/*
 * Loads the project list and, when an e-mail is saved, the subscription status, then publishes
 * both in one content state.
 */
package coverage.project

import coverage.analytics.Analytics
import coverage.settings.AppSettings
import coverage.status.toStatus

internal class ProjectsInitializer(
    private val viewModel: ProjectSelectionModel
) {
    suspend operator fun invoke() {
        Analytics.captureEvent("ProjectSelection Init")
        val projects = viewModel.listProjects()
        // Blank includes whitespace only, so "  " also opens the e-mail dialog.
        val email = AppSettings.email
        // Without a saved e-mail the account dialog asks for one. With one, every start asks the
        // licence server for the subscription status, which the subscription dialog shows.
        val subscription = if (email.isBlank()) {
            null
        } else {
            // If the fetch throws, invoke exits before the state is set, so the project list is
            // not shown either.
            viewModel.apiClient.fetchStatus(email, AppSettings.deviceId).toStatus()
        }
        viewModel.state.value = ContentState(
            projects = projects,
            showEmailDialog = email.isBlank(),
            subscription = subscription
        )
    }
}
