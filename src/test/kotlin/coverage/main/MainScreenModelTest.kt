package coverage.main

import coverage.await
import coverage.common.tag.Tag
import coverage.common.tag.TagColor
import coverage.common.testresult.DiffType
import coverage.common.testresult.ImageDiff
import coverage.create.TestData
import coverage.create.TestDataStorage
import coverage.create.recordTest
import coverage.device.StandIn
import coverage.resources.Res
import coverage.resources.error_no_devices
import coverage.resources.error_wrong_test_for_device
import coverage.settings.AppSettings
import coverage.text
import java.io.File
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class MainScreenModelTest {
    /**
     * AppSettings.testFolder is global, so this folder becomes where the model reads and writes
     * every test of the project.
     */
    private val root = File(System.getProperty("user.home"), "run-main-tests")

    @BeforeTest
    fun phoneAndProject() {
        // Wipe first, then recreate the shop project folder, so nothing left by an earlier run
        // shows up in the list.
        root.deleteRecursively()
        File(root, "shop").mkdirs()
        AppSettings.testFolder = root.absolutePath
        StandIn.reset("ADB_STANDIN_SIZE" to "64x128", "ADB_STANDIN_SCREEN" to "000000", events = "tap.txt")
    }

    private fun phoneSetting(line: String) = File(StandIn.dir, "settings").appendText("$line\n")

    /** A saved test with one screenshot result, as the create screen and a run leave it. */
    private fun savedTest(name: String, description: String, device: String = StandIn.SERIAL, tag: Tag? = null, ssim: Double = 0.3, folderName: String = name) {
        // The .cov script only sleeps, so playing it ends quickly and takes no screenshots.
        // folderName differs from name only in the renamed-folder test.
        val folder = File(root, "shop/testCases/$folderName").apply { mkdirs() }
        File(folder, "$folderName.cov").writeText("adb shell sleep 0.1\n")
        // The fixed executionDate lets the stop test check that a stopped run wrote nothing. With
        // the default ssim of 0.3, the approval test reads the result as DIFFERENT.
        TestDataStorage.save(folder, TestData(device, description, name, tag = tag, executionDate = "10:00 01.02.2026", listDiffs = listOf(ImageDiff("run_1", ssim))))
    }

    /**
     * Sends Init and waits for ContentState. A model can be passed in so that a second one is
     * loaded after new tests were written.
     */
    private fun loaded(model: MainScreenModel = MainScreenModel("shop")): Pair<MainScreenModel, ContentState> {
        model.onEvent(Init)
        return model to await { model.state.value as? ContentState }
    }

    /**
     * Waits until no item is playing, then gives the named item's result. single needs exactly one
     * item with that name, and a null result keeps the block null.
     */
    private fun MainScreenModel.result(name: String) =
        await { (state.value as? ContentState)?.takeIf { it.playingItem == null }?.allItems?.single { it.testName == name }?.testResult }

    @Test
    fun `a recorded test plays back SAME on the same screen and DIFFERENT on another`() {
        recordTest("shop", "login")
        val (model, content) = loaded()
        val item = content.allItems.single()
        assertEquals(StandIn.SERIAL, item.deviceId)

        // Replaying on the unchanged screen gives SAME, writes diff_1.png into the test's folder
        // and sends the recorded tap through adb.
        model.onEvent(PlayTest(item))
        assertEquals(listOf(DiffType.SAME), model.result("login").successImages.map { it.diffType })
        assertTrue(File(item.testDir, "diff_1.png").exists())
        assertTrue(StandIn.sent().any { it.endsWith("shell input tap 16 32") })

        // A new screen value makes the next capture differ. The await waits for DIFFERENT because
        // the first run's result can still be read before the second run starts.
        phoneSetting("ADB_STANDIN_SCREEN=ffffff")
        model.onEvent(PlayTest(item))
        await { model.result("login").successImages.single().diffType.takeIf { it == DiffType.DIFFERENT } }
    }

    @Test
    fun `play all runs every listed test, and stop ends a run`() {
        recordTest("shop", "login")
        recordTest("shop", "logout")
        val (model, _) = loaded()
        model.onEvent(PlayAll)
        assertEquals(listOf(DiffType.SAME), model.result("login").successImages.map { it.diffType })
        assertEquals(listOf(DiffType.SAME), model.result("logout").successImages.map { it.diffType })

        // The script is swapped for a 60-second sleep, so the run is still going when StopAll
        // arrives.
        savedTest("slow", "Waits", ssim = 1.0)
        File(root, "shop/testCases/slow/slow.cov").writeText("sleep 60\n")
        // A second model is loaded because the first listed its tests before slow was written.
        val (stopped, content) = loaded(MainScreenModel("shop"))
        val slow = content.allItems.single { it.testName == "slow" }
        stopped.onEvent(PlayTest(slow))
        // Waits until the run has really started; otherwise StopAll could come while nothing is
        // playing.
        await { (stopped.state.value as ContentState).playingItem }
        stopped.onEvent(StopAll)
        await { (stopped.state.value as ContentState).takeIf { it.playingItem == null } }
        // The date is still the one savedTest wrote, so stopping a run saves no new result.
        assertEquals("10:00 01.02.2026", TestDataStorage.load(slow.testDir)!!.executionDate)
    }

    @Test
    fun `approving a screenshot counts it as passed, approving again undoes it`() {
        savedTest("login", "Logs in")
        val (model, content) = loaded()
        val item = content.allItems.single()
        // Opens the comparison dialog first, so the test can check that approving closes it.
        model.onEvent(ShowImagesDialog(item, item.testResult!!.successImages.single()))
        // Approving sets alwaysSuccess but keeps the diff type DIFFERENT, both in the state and in
        // the saved data.
        model.onEvent(ApproveImage(item, 1))
        val approved = await { model.result("login").takeIf { it.successImages.single().alwaysSuccess } }
        assertEquals(DiffType.DIFFERENT, approved.successImages.single().diffType)
        assertEquals(null, (model.state.value as ContentState).dialogState)
        assertTrue(TestDataStorage.load(item.testDir)!!.listDiffs!!.single().alwaysSuccess)

        // A second approval of the same image turns alwaysSuccess back off.
        model.onEvent(ApproveImage(item, 1))
        await { model.result("login").takeIf { !it.successImages.single().alwaysSuccess } }
        assertFalse(TestDataStorage.load(item.testDir)!!.listDiffs!!.single().alwaysSuccess)
    }

    @Test
    fun `a test in a folder of another name keeps its results there when approved and played`() {
        // The test is named login but stored in the folder signin. Approval and playback must go
        // through item.testDir, not a path built from the name.
        savedTest("login", "Logs in", folderName = "signin")
        val (model, content) = loaded()
        val item = content.allItems.single()
        model.onEvent(ApproveImage(item, 1))
        await { model.result("login").takeIf { it.successImages.single().alwaysSuccess } }
        model.onEvent(PlayTest(item))
        // The sleep-only script takes no screenshots, so the result list becomes empty and the
        // saved listDiffs is replaced by an empty list.
        await { model.result("login").takeIf { it.successImages.isEmpty() } }
        assertEquals(emptyList(), TestDataStorage.load(item.testDir)!!.listDiffs)
        // Neither action may create a login folder beside signin.
        assertFalse(File(root, "shop/testCases/login").exists())
    }

    @Test
    fun `a test is deleted after confirming, and kept on cancel`() {
        savedTest("login", "Logs in")
        savedTest("logout", "Logs out")
        val (model, content) = loaded()
        // Sorting by name makes the destructuring order known, whatever order the list itself
        // uses.
        val (login, logout) = content.allItems.sortedBy { it.testName }

        // Cancel clears the pending item and deletes nothing. Confirm removes only the chosen
        // test's folder.
        model.onEvent(ShowDeleteDialog(logout))
        model.onEvent(CancelDelete)
        assertEquals(null, (model.state.value as ContentState).confirmDeleteTestItem)
        model.onEvent(ShowDeleteDialog(login))
        model.onEvent(ConfirmDelete)
        await { (model.state.value as ContentState).allItems.takeIf { it.size == 1 } }
        assertFalse(login.testDir.exists())
        assertTrue(logout.testDir.exists())
    }

    @Test
    fun `tags are created and filter the list, and search matches a name or a description`() {
        val smoke = Tag("smoke", TagColor.TEAL)
        savedTest("login", "Signs the user in", tag = smoke)
        savedTest("basket", "Adds a product")
        // login gets an old modification time, so it sorts after basket; this shows the list runs
        // newest first.
        File(root, "shop/testCases/login").setLastModified(1_000)
        val (model, content) = loaded()
        assertEquals(listOf("basket", "login"), content.allItems.map { it.testName })

        // Saving closes the dialog. allTags then holds only the new tag, and smoke, which only
        // sits on login, is not in it.
        model.onEvent(ShowCreateTagDialog(true))
        model.onEvent(SaveTag("release"))
        val tags = await { (model.state.value as ContentState).takeIf { !it.showCreateTagDialog }?.allTags }
        assertEquals(listOf("release"), tags.map { it.name })

        // Filtering by smoke keeps login even though smoke is not in allTags. Passing null clears
        // the filter.
        model.onEvent(SelectTag(smoke))
        assertEquals(listOf("login"), (model.state.value as ContentState).visibleItems.map { it.testName })
        model.onEvent(SelectTag(null))
        // Search ignores case and also reads the description: PRODUCT matches basket's
        // description, and log matches only login's name.
        model.onEvent(UpdateSearchQuery("PRODUCT"))
        assertEquals(listOf("basket"), (model.state.value as ContentState).visibleItems.map { it.testName })
        model.onEvent(UpdateSearchQuery("log"))
        assertEquals(listOf("login"), (model.state.value as ContentState).visibleItems.map { it.testName })
    }

    @Test
    fun `play refuses a test of another phone and runs with no phone, and the error is dismissed`() {
        savedTest("login", "Logs in", device = "pixel-7")
        val (model, content) = loaded()
        model.onEvent(PlayTest(content.allItems.single()))
        assertEquals(text(Res.string.error_wrong_test_for_device), await { (model.state.value as? ErrorState)?.error })
        model.onEvent(DismissError)
        await { model.state.value as? ContentState }

        phoneSetting("ADB_STANDIN_SERIAL=")
        model.onEvent(PlayTest(content.allItems.single()))
        assertEquals(text(Res.string.error_no_devices), await { (model.state.value as? ErrorState)?.error })
    }
}
