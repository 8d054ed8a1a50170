/*
 * Closed set of screen states that SettingsScreenContent matches as either Loading or Content.
 */
package coverage.settings2

sealed interface SettingsUiState
