/*
 * Handles the buy action. It asks the API client to check activation, then refetches the
 * subscription status for the stored email and device and writes it into the content state.
 */
package coverage.project

import coverage.analytics.Analytics
import coverage.settings.AppSettings
import coverage.status.toStatus

internal class OnBuyClick(
    private val viewModel: ProjectSelectionModel
) {
    suspend operator fun invoke() {
        Analytics.captureEvent("ProjectSelection Click OnBuy")
        viewModel.apiClient.checkActivation()
        val status = viewModel.apiClient
            .fetchStatus(AppSettings.email, AppSettings.deviceId)
            .toStatus()

        // State is read after both network calls, so the status is applied only if the screen is
        // still showing content.
        val currentState = viewModel.state.value
        if (currentState is ContentState) {
            viewModel.state.value = currentState.copy(subscription = status)
        }
    }
}
