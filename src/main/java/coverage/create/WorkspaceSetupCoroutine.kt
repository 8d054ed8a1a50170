package coverage.create

import coverage.device.pushScripts
import coverage.resources.StringResources
import org.jetbrains.compose.resources.getString
import java.io.File

class WorkspaceSetupCoroutine(
  private val presenter: CreateScreenModel,
  private val change: TestDataChange
) {

  suspend fun runSuspend() {
    // Throws unless the current state is a non-null CreateContent.
    val content = presenter.mutableStateOf.value!! as CreateContent
    content.preconditions.forEach { precond ->
      pushScripts(
        content.device,
        File(precond.path.replace(".sh", ""))
      )
      presenter.store.runComparison(
        content.device, File(precond.path)
      )
    }
    // check if record filename exists
    // if yes then show dialog
    if (!presenter.recordFileOf.exists()) {
      // Screenshot numbering restarts at 1 for each new recording.
      presenter.screenshotIndex = 1
      presenter.mutableStateOf.value =
        content.copy(recorderReady = true, recordedEvents = emptyList())
      presenter.commandRunner.start((change as RecordAction).device)
    } else {
      val title = getString(StringResources.error_test_name_exists_title)
      val message = getString(StringResources.error_test_name_exists)
      // An existing record file stops recording from starting, and this dialog cannot be
      // dismissed.
      presenter.mutableStateOf.value =
        content.copy(
          dialog = CreateDialog(
            title = title,
            message = message,
            shouldDismiss = false
          )
        )
    }
  }
}
