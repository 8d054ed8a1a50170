/*
 * Runs every currently visible test and reports how many were started. While the screen is loading
 * or showing an error, it does nothing.
 */
package coverage.main

import coverage.analytics.Analytics

internal class PlayAllAction(
    private val viewModel: MainScreenModel,
) {
    suspend fun runSuspend() {
        when (val state = viewModel.state.value) {
            is ContentState -> {
                state.visibleItems.run {
                    Analytics.captureEventWithProperties("Main Click PlayAll", mapOf("testSize" to size.toString()))
                    viewModel.runTests(this)
                }
            }

            is ErrorState -> {}
            LoadingState -> {}
        }
    }
}
