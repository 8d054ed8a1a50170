package coverage.settings2

/**
 * The events of the settings screen.
 */
sealed interface SettingsState

/** Reads the settings into the screen. */
data object InitState : SettingsState

/** Lets the user choose another test folder. */
data object SelectFolderState : SettingsState
