/*
 * Handles the create-account action. It trims and validates the entered email, saves it to
 * settings, fetches the subscription status for that email and this device, and closes the email
 * dialog with the new status.
 */
package coverage.project

import coverage.analytics.Analytics
import coverage.image2.isValidEmail
import coverage.settings.AppSettings
import coverage.status.toStatus

internal class CreateAccountClick(
    private val action: ProjectAction,
    private val viewModel: ProjectSelectionModel
) {
    suspend operator fun invoke() {
        Analytics.captureEvent("ProjectSelection Click CreateAccount")
        val email = (action as CreateAccount).email.trim()
        // An invalid address returns silently, so settings and state stay unchanged.
        if (!email.isValidEmail()) {
            return
        }

        AppSettings.email = email
        // This snapshot is taken before the network fetch, and the dialog closes only if the
        // snapshot was content.
        val currentState = viewModel.state.value

        val status = viewModel.apiClient.fetchStatus(email, AppSettings.deviceId).toStatus()
        if (currentState is ContentState) {
            viewModel.state.value =
                currentState.copy(showEmailDialog = false, subscription = status)
        }
    }
}
