/*
 * Stops a device recording and saves it as a test. It creates the record folder and shows a
 * loading state, then stops the command runner to get the captured events. Those events become a
 * touch script, scaled by the device's screen ratios. The script is written to a .cov file, the
 * test metadata is stored, and screenshot pulling starts. Finally the earlier content comes back
 * with a saved dialog. On entry the state must hold CreateContent and the change must be
 * StopRecord, or the casts throw.
 */
package coverage.create

import coverage.analytics.Analytics
import coverage.common.FormattedStringException
import coverage.gesture.TouchScriptGenerator
import coverage.image2.Logger
import coverage.resources.Res
import coverage.resources.dialog_test_saved
import coverage.resources.dialog_test_saved_message
import coverage.resources.error_create_test_folder
import org.jetbrains.compose.resources.getString
import java.io.File

class SaveRecordingCoroutine(
  private val presenter: CreateScreenModel,
  private val change: TestDataChange
) {

  suspend fun runSuspend() {
    // mkdir returns false when the folder already exists or cannot be created, so saving stops
    // here before the state or any files change.
    if (!presenter.recordFile.mkdir()) throw FormattedStringException(
      Res.string.error_create_test_folder
    )
    // Taken before the switch to loading so the final copy can bring back the preconditions and
    // other fields.
    val content = presenter.state.value as CreateContent
    presenter.state.value = CreateLoading
    val events =
      presenter.commandRunner.stop((change as StopRecord).device)
    // When this is non-null it becomes a leading adb shell sleep line in the saved script, and
    // when null nothing is added.
    val sleepingAt = presenter.commandRunner.getStartedAt()
    val screenScale = coverage.device.readScreenScale(change.device)

    val xRatio = screenScale.first
    val yRatio = screenScale.second
    Logger.log("xRatio $xRatio yRatio $yRatio")
    val builder = TouchScriptGenerator(
      xRatio, yRatio, outputDirectory = presenter.recordFile
    )
    val script = builder.buildScript(events)
    Analytics.captureEventWithProperties(
      "Create Click StopRecord",
      mapOf("events" to events.size.toString())
    )

    // Written as <recordFile>/<recordName>.cov inside the folder created above.
    File(presenter.recordFile.absolutePath + "/" + presenter.recordName + ".cov").writeText(
      (if (sleepingAt != null) "adb shell sleep $sleepingAt\n" else "") + script
    )
    // Preconditions are kept as file names only, not full paths.
    val dataToSave = TestData(
      deviceId = change.device,
      description = presenter.inputText,
      testName = presenter.recordName,
      preconditions = content.preconditions.map { it.filename },
      tag = presenter.selectedTag
    )
    TestDataStorage.save(presenter.recordFile, dataToSave)
    // Trigger the screenshot command to start pulling screenshots
    presenter.pullScreenshots(events, change.device)

    // navigate to the same screen with a dialog
    presenter.state.value =
      content.copy(
        recording = false,
        dialog = CreateDialog(
          title = getString(Res.string.dialog_test_saved),
          subtitle = getString(
            Res.string.dialog_test_saved_message,
            presenter.recordFile.absolutePath
          ),
          exitOnDissmiss = true
        )
      )
  }


}
