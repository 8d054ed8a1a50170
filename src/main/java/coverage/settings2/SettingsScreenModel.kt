package coverage.settings2

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import coverage.analytics.Analytics
import coverage.image2.Logger
import coverage.settings.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import javax.swing.JFileChooser
import javax.swing.filechooser.FileSystemView

/**
 * The state stays Loading until an InitState event replaces it.
 */
class SettingsScreenModel : StateScreenModel<SettingsUiState>(Loading) {

    fun onEvent(event: SettingsState) {
        when(event) {
            is InitState -> {
                Analytics.captureEvent("Settings Init Screen")
                // Settings and the user id are read on Dispatchers.Default, off the UI thread.
                screenModelScope.launch(Dispatchers.Default) {
                    mutableState.value = Content(
                        AppSettings.testFolder,
                        AppSettings.email,
                        Analytics.userId
                    )
                }
            }

            is SelectFolderState -> {
                Analytics.captureEvent("Settings Click SelectFolder")
                val currentFolder = AppSettings.testFolder
                // Create a new JFileChooser (using the system file view) limited to directories.
                val chooser = JFileChooser(FileSystemView.getFileSystemView()).apply {
                    fileSelectionMode = JFileChooser.DIRECTORIES_ONLY
                    currentDirectory = File(currentFolder)
                }

                // Show the dialog. This call blocks until the user makes a choice.
                val result = chooser.showOpenDialog(null)
                // Cancelling or closing the dialog leaves both the stored setting and the screen
                // state unchanged.
                if (result == JFileChooser.APPROVE_OPTION) {
                    // Save the selected folder path.
                    val selectedFolder = chooser.selectedFile.absolutePath
                    Logger.log("Selected folder: $selectedFolder")
                    // The setting is saved before the screen state is updated.
                    AppSettings.testFolder = selectedFolder
                    // Relies on InitState having already replaced Loading; otherwise this
                    // cast throws.
                    val current = mutableState.value as Content
                    mutableState.value = current.copy(
                        fileDirPath = selectedFolder
                    )
                    Logger.log("Final test folder path: $selectedFolder")
                }
            }
        }
    }

}
