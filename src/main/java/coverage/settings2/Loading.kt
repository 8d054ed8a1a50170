/*
 * Marks the state where the settings screen shows only a loading text.
 */
package coverage.settings2

data object Loading : SettingsUiState
