/*
 * Holds the three settings strings shown once loading has finished.
 */
package coverage.settings2

data class Content(
    val fileDirPath: String,
    val email: String,
    val analyticsId: String,
) : SettingsUiState
