/*
 * Asks the screen model to initialise its state by sending InitState.
 */
package coverage.settings2

internal suspend fun loadSettings(viewModel: SettingsScreenModel) {
    viewModel.onEvent(InitState)
}
