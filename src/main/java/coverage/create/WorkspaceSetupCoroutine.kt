/*
 * Prepares a new recording. For each precondition in the current content, it pushes scripts from
 * the path without ".sh" to the device and then runs the script itself. Recording starts only if
 * the record folder does not exist yet. Otherwise a dialog that does not exit the screen reports
 * the name clash.
 */
package coverage.create

import coverage.device.pushScripts
import coverage.resources.Res
import coverage.resources.error_test_name_exists
import coverage.resources.error_test_name_exists_title
import org.jetbrains.compose.resources.getString
import java.io.File

class WorkspaceSetupCoroutine(
  private val presenter: CreateScreenModel,
  private val change: TestDataChange
) {

  suspend fun runSuspend() {
    val content = presenter.state.value as CreateContent
    content.preconditions.forEach { precond ->
      pushScripts(
        content.device,
        File(precond.path.replace(".sh", ""))
      )
      presenter.testResultLoader.runScript(
        content.device, File(precond.path)
      )
    }
    // check if record filename exists
    // if yes then show dialog
    if (!presenter.recordFile.exists()) {
      // Each new recording restarts screenshot numbering at 1 and clears earlier snapshots.
      presenter.screenshotIndex = 1
      presenter.state.value =
        content.copy(recording = true, snapshots = emptyList())
      presenter.commandRunner.start((change as Record).device)
    } else {
      val title = getString(Res.string.error_test_name_exists_title)
      val message = getString(Res.string.error_test_name_exists)
      presenter.state.value =
        content.copy(
          dialog = CreateDialog(
            title = title,
            subtitle = message,
            exitOnDissmiss = false
          )
        )
    }
  }
}
