/*
 * Loads the project's test cases from the test-cases folder into screen state and turns UI events
 * into state changes or background jobs. onEvent is the single entry point. Events that only touch
 * the UI copy the current ContentState. Slower work is launched on a shared supervisor scope,
 * either inline or through action classes that receive this model. runTests drives one device
 * through each test's preconditions and result loading, updating the matching item and the playing
 * marker as it goes. Init must have produced a ContentState before the other events have any
 * effect.
 */
package coverage.main

import cafe.adriel.voyager.core.model.ScreenModel
import coverage.analytics.Analytics
import coverage.resources.Res
import coverage.resources.error_multiple_devices
import coverage.resources.error_no_devices
import coverage.resources.error_test_file_missing
import coverage.resources.error_wrong_test_for_device
import coverage.common.FormattedStringException
import coverage.common.ProcessRunner
import coverage.common.tag.TagStore
import coverage.common.testresult.TestResultStore
import coverage.create.TestDataStorage
import coverage.device.listDevices
import coverage.device.pushScripts
import coverage.image2.Logger
import coverage.settings.AppSettings
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MainScreenModel(val projectName: String) : ScreenModel {

  /** The screen's state; the model and its action classes write it. */
  val state = MutableStateFlow<ScreenState>(
  LoadingState
  )
  /**
   * An alias of state, so actions and the model write through the same flow.
   */
  private val mutableState get() = state

  /**
   * Holds only the latest PlayTest or PlayAll job; starting another overwrites it, so StopAll
   * cancels just that one.
   */
  private var testJob: Job? = null

  private val errorHandler = ErrorHandler(CoroutineExceptionHandler, this)
  /**
   * Exceptions thrown inside jobs launched here, including those rethrown by runTests, reach
   * errorHandler; a failed job leaves the scope working for the next event.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + errorHandler)
  private val resultLoader = TestResultLoader()

  fun onEvent(event: MainEvent) {
    when (event) {
      is Init -> {
        // Rebuilds the whole ContentState, so search, selected tag and dialogs are reset;
        // DismissError reuses this to reload after an error.
        scope.launch {
          AppSettings.detectAdb()
          // If the folder is missing or unreadable, listFiles returns null and the list falls back
          // to empty.
          val tests = File(AppSettings.testCasesFolder)
            .listFiles()
            ?.filter {
              // A test case is a directory holding a file named after the directory plus ".cov",
              // e.g. folder "login" with "login.cov".
              it.isDirectory && it.listFiles()
                ?.any { inner -> inner.name == "${it.name}.cov" } == true
            }
            ?.sortedWith(NewestFirstComparator())
            ?.map {
              val definition = TestDataStorage.load(it)
              // The filter already required the .cov file, so the throw below only fires if the
              // directory changes between the two listings.
              TestItem(
                description = definition?.description,
                testDir = it,
                testName = definition?.testName ?: it.name,
                testFile = (
                  it.listFiles()?.firstOrNull { inner -> inner.name == "${it.name}.cov" }
                    ?: throw FormattedStringException(
                      Res.string.error_test_file_missing,
                      arrayOf(it.absolutePath)
                    )
                  ),
                testResult = TestResultStore.load(it.name)?.toComparisonResult(),
                deviceId = definition?.deviceId,
                tag = definition?.tag
              )
            } ?: emptyList()
          val tags = TagStore.loadTags(projectName)
          mutableState.value = ContentState(
            allItems = tests,
            allTags = tags
          )
          Analytics.captureEventWithProperties("Main Init", mapOf(
            "testsSize" to tests.size.toString(),
            "tagsSize" to tags.size.toString()
          ))
        }
      }

      is PlayTest -> {
        Analytics.captureEvent("Main Click PlayTest")
        testJob = scope.launch {
          runTests(listOf(event.testItem))
        }
      }

      is PlayAll -> {
        testJob = scope.launch {
          PlayAllAction(this@MainScreenModel).runSuspend()
        }
      }

      is StopAll -> {
        Analytics.captureEvent("Main Click StopAll")
        Logger.log("StopAll start")
        // The running process is destroyed before the job is cancelled, so a job blocked on that
        // process can react to its cancellation.
        ProcessRunner.destroyCurrent()
        testJob?.cancel()
        testJob = null
      }

      is ApproveImage -> {
        scope.launch {
          ApproveImageAction(
            event,
            this@MainScreenModel
          ).runSuspend()
        }
      }

      is ShowImagesDialog -> {
        Analytics.captureEvent("Main Click ShowImagesDialog")
        // Open dialog
        val state = mutableState.value
        // UI-only events are ignored unless content has loaded, e.g. while LoadingState is shown.
        if (state is ContentState) {
          mutableState.value = state.copy(
            dialogState = DialogState(
              testItem = event.testItem,
              imageInfo = event.imageInfo
            )
          )
        }
      }

      is HideImagesDialog -> {
        Analytics.captureEvent("Main Click HideImagesDialog")
        // Close dialog
        val state = mutableState.value
        if (state is ContentState) {
          mutableState.value = state.copy(
            dialogState = null
          )
        }
      }

      is UpdateSearchQuery -> {
        val state = mutableState.value
        if (state is ContentState) {
          mutableState.value = state.copy(
            searchQuery = event.query
          )
        }
      }

      is ShowCreateTagDialog -> {
        Analytics.captureEvent("Main Click ShowCreateTagDialog")
        val state = mutableState.value
        if (state is ContentState) {
          mutableState.value = state.copy(
            showCreateTagDialog = event.show
          )
        }
      }

      is UpdateTagText -> {
        val state = mutableState.value
        if (state is ContentState) {
          mutableState.value = state.copy(
            newTagText = event.tagText
          )
        }
      }

      is SaveTag -> {
        scope.launch {
          SaveTagAction(this@MainScreenModel, event).runSuspend()
        }
      }

      is SelectTag -> {
        Analytics.captureEvent("Main Click SelectTag")
        val state = mutableState.value
        if (state is ContentState) {
          mutableState.value = state.copy(
            selectedTag = event.tag
          )
        }
      }

      is ShowDeleteDialog -> {
        Analytics.captureEvent("Main Click ShowDeleteDialog")
        val state = mutableState.value
        if (state is ContentState) {
          mutableState.value = state.copy(
            confirmDeleteTestItem = event.testItem
          )
        }
      }

      is CancelDelete -> {
        Analytics.captureEvent("Main Click CancelDelete")
        val state = mutableState.value
        if (state is ContentState) {
          mutableState.value = state.copy(
            confirmDeleteTestItem = null
          )
        }
      }

      is ConfirmDelete -> {
        scope.launch {
          ConfirmDeleteAction(this@MainScreenModel).runSuspend()
        }
      }

      is DismissError -> onEvent(Init)

      is DeleteTest -> {
        scope.launch {
          DeleteTestAction(event, this@MainScreenModel).runSuspend()
        }
      }
    }
  }

  /**
   * Exactly one connected device is required, and every item must name that device; a null
   * deviceId also fails. Items run in order and results already saved stay saved when a later item
   * throws.
   */
  internal suspend fun runTests(testItems: List<TestItem>) {
    try {
      val devices = listDevices()
      if (devices.isEmpty()) {
        throw FormattedStringException(Res.string.error_no_devices)
      }
      if (devices.size > 1) {
        throw FormattedStringException(Res.string.error_multiple_devices)
      }
      val device = devices.first()
      for (testItem in testItems) {
        if (testItem.deviceId != device) {
          throw FormattedStringException(Res.string.error_wrong_test_for_device)
        }
        setCurrentItem(testItem)
        TestDataStorage.load(testItem.testDir)?.preconditions?.forEach {
          // Each precondition name is pushed as-is, then its "<name>.sh" script is run, before the
          // test itself.
          device.pushScripts(File(AppSettings.preconditionsFolder, it))
          resultLoader.runScript(
            device,
            File(AppSettings.preconditionsFolder, "$it.sh")
          )
        }
        Logger.log("runTest start")
        val testResult = resultLoader.loadTestResult(testItem, device)
        // The result is saved and then read back from the store, so the item shows what was
        // persisted rather than the in-memory result.
        TestResultStore.save(testResult)
        // State is re-read after the test finishes, so edits made meanwhile, such as search text,
        // are kept.
        val state = mutableState.value
        if (state is ContentState) {
          val newItem = testItem.copy(
            testResult = TestResultStore.load(testItem.testDir.name)?.toComparisonResult()
          )
          mutableState.value = state.copy(
            allItems = state
              .allItems.map {
                // Matching is by testName, so items sharing a name all receive the new result.
                if (it.testName == testItem.testName) {
                  newItem
                } else {
                  it
                }
              }
          )
        }
      }
    } catch (error: Throwable) {
      setCurrentItem(null)
      throw error
    }
    setCurrentItem(null)
  }

  private fun setCurrentItem(testItem: TestItem?) {
    val state = mutableState.value
    if (state is ContentState) {
      mutableState.value = state.copy(playingItem = testItem)
    }
  }

  init {
    AppSettings.setCurrentProject(projectName)
  }
}
