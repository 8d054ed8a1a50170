package coverage.create

import coverage.analytics.Analytics
import coverage.common.FormattedStringException
import coverage.gesture.TouchScriptGenerator
import coverage.image2.Logger
import coverage.resources.StringResources
import org.jetbrains.compose.resources.getString
import java.io.File

class SaveRecordingCoroutine(
  private val presenter: CreateScreenModel,
  private val change: TestDataChange
) {

  suspend fun runSuspend() {
    // mkdir returns false when the folder already exists or cannot be created, which aborts the
    // save before any state changes.
    if (!presenter.recordFileOf.mkdir()) throw FormattedStringException(
      StringResources.error_create_test_folder
    )
    // Captured before switching to CreateLoading so the final state can be rebuilt from it.
    val content = presenter.mutableStateOf.value!! as CreateContent
    presenter.mutableStateOf.value = CreateLoading
    val events =
      presenter.commandRunner.stop((change as StopRecordAction).device)
    // When non-null, this becomes a leading "adb shell sleep" line ahead of the generated script.
    val sleepingAt = presenter.commandRunner.getStartedAt()
    val screenScale = coverage.device.readScreenScale((change).device)

    val xRatio = screenScale.first
    val yRatio = screenScale.second
    Logger.log("xRatio $xRatio yRatio $yRatio")
    val builder = TouchScriptGenerator(
      xRatio, yRatio, outputDirectory = presenter.recordFileOf
    )
    val script = builder.buildScript(events)
    Analytics.captureEventWithProperties(
      "Create Click StopRecord",
      mapOf("events" to events.size.toString())
    )

    // Written as <recordFileOf>/<recordName>.cov inside the folder created above.
    File(presenter.recordFileOf.absolutePath + "/" + presenter.recordName + ".cov").writeText(
      (if (sleepingAt != null) "adb shell sleep $sleepingAt\n" else "") + script
    )
    val dataToSave = TestData(
      device = (change).device,
      testDescription = presenter.inputText,
      testName = presenter.recordName,
      preconditions = content.preconditions.map { it.filename },
      userJourney = presenter.selectedTag
    )
    // The metadata keeps only precondition filenames, not full paths.
    TestDataStorage.save(presenter.recordFileOf, dataToSave)
    // Trigger the screenshot command to start pulling screenshots
    presenter.pullScreenshots(events, (change).device)

    // navigate to the same screen with a dialog
    presenter.mutableStateOf.value =
      content.copy(
        recorderReady = false,
        dialog = CreateDialog(
          title = getString(StringResources.dialog_test_saved),
          message = getString(
            StringResources.dialog_test_saved_message,
            presenter.recordFileOf.absolutePath
          ),
          shouldDismiss = true
        )
      )
  }


}
