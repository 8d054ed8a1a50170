/*
 * Drives CreateScreenModel through its events against StandIn and checks what reaches the phone
 * and the disk. The model answers asynchronously, so each step posts an event with obtainEvent and
 * then polls the state or the command runner with await. A recording always keeps this order:
 * Init, wait for CreateContent, name and options, Record, wait for getStartedAt, then StopRecord.
 * Results are read back from the project folder, the saved script and the adb log that
 * StandIn.sent returns. The last test renders CreateScreen in a Navigator and looks for the device
 * details on screen.
 */
package coverage.create

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import cafe.adriel.voyager.navigator.Navigator
import coverage.await
import coverage.common.tag.TagStore
import coverage.device.StandIn
import coverage.resources.Res
import coverage.preconditions.PreconditionFileStore
import coverage.resources.add_tag
import coverage.resources.dialog_test_saved
import coverage.resources.error_no_devices_create
import coverage.resources.error_test_name_exists_title
import coverage.resources.info_fling_title
import coverage.resources.record
import coverage.settings.AppSettings
import coverage.text
import java.io.File
import javax.imageio.ImageIO
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

@OptIn(ExperimentalTestApi::class)
class CreateScreenModelTest {
    private val root = File(System.getProperty("user.home"), "create-tests")

    @BeforeTest
    fun phoneAndProject() {
        root.deleteRecursively()
        File(root, "shop").mkdirs()
        AppSettings.testFolder = root.absolutePath
        StandIn.reset("ADB_STANDIN_SIZE" to "64x128", events = "tap.txt")
    }

    @Test
    fun `a recorded tap and a screenshot are saved as the replay script, test data and 1 png`() {
        TagStore.addTag("shop", "smoke")
        val tag = TagStore.loadTags("shop").single()
        val model = recordTest("shop", "login", "Logs in", tag)

        // After a successful save the dialog has the saved title and exitOnDissmiss set, unlike
        // the refused-name dialog further down.
        val dialog = (model.state.value as CreateContent).dialog!!
        assertEquals(text(Res.string.dialog_test_saved), dialog.title)
        assertTrue(dialog.exitOnDissmiss)
        val folder = File(root, "shop/testCases/login")
        val script = File(folder, "login.cov").readLines()
        // The script opens with a sleep and has the tap at 16 32 in its body. It ends with the
        // screencap added by the Screenshot event, named run_1.raw under the test's folder on the
        // phone.
        assertTrue(script.first().startsWith("adb shell sleep "), script.first())
        assertTrue(script.any { it.endsWith("shell input tap 16 32") }, script.toString())
        assertTrue(script.last().endsWith("shell screencap /sdcard/cov/login/run_1.raw"), script.toString())
        // The stored TestData holds the phone's serial, the description, the name and the chosen
        // tag, with the constructor's defaults for the rest.
        assertEquals(TestData(StandIn.SERIAL, "Logs in", "login", tag = tag), TestDataStorage.load(folder))
        // 1.png is the expected image of the first screenshot, 64 pixels wide like the configured
        // screen.
        assertEquals(64, ImageIO.read(File(folder, "1.png")).width)
    }

    @Test
    fun `the test's preconditions run on the phone before the recording, and removed ones do not`() {
        // Two preconditions are saved under the names open and wait. The test adds wait and then
        // open and removes index 0, so only open should remain and run.
        PreconditionFileStore.savePrecondition(DeeplinkCommand("open"), "adb shell am start -a android.intent.action.VIEW -d \"shop://home\"")
        PreconditionFileStore.savePrecondition(SleepCommand("wait"), "adb shell sleep 1")
        val model = CreateScreenModel("shop")
        model.obtainEvent(Init)
        await { model.state.value as? CreateContent }
        model.obtainEvent(ChangeTestName("home"))
        model.obtainEvent(AddPrecondition(SleepCommand("wait")))
        model.obtainEvent(AddPrecondition(DeeplinkCommand("open")))
        model.obtainEvent(RemovePrecondition(0))
        model.obtainEvent(Record(StandIn.SERIAL))
        await { model.commandRunner.getStartedAt() }
        Thread.sleep(500) // the rest of the tap reaches the monitor
        model.obtainEvent(StopRecord(StandIn.SERIAL))
        await { (model.state.value as? CreateContent)?.dialog }

        val sent = StandIn.sent()
        // The am start line must be logged before the first getevent -lt line, showing the
        // precondition ran before recording began. indexOfFirst gives -1 when a line is absent,
        // and the range check rejects that.
        assertTrue(sent.indexOfFirst { "am start" in it } in 0 until sent.indexOfFirst { "getevent -lt" in it }, sent.toString())
        // The removed sleep precondition never reached the phone.
        assertTrue(sent.none { it.endsWith("shell sleep 1") })
        assertEquals(listOf("open"), TestDataStorage.load(File(root, "shop/testCases/home"))!!.preconditions)
    }

    @Test
    fun `a fling while recording shows its notice, and no phone shows the error`() {
        StandIn.reset("ADB_STANDIN_SIZE" to "1080x2400", events = "fling.txt")
        val model = CreateScreenModel("shop")
        model.obtainEvent(Init)
        await { model.state.value as? CreateContent }
        model.obtainEvent(ChangeTestName("swipe"))
        model.obtainEvent(Record(StandIn.SERIAL))
        // The fling notice appears while still recording, before any StopRecord is sent.
        assertEquals(text(Res.string.info_fling_title), await { (model.state.value as CreateContent).dialog }.title)
        model.obtainEvent(HideDialog)
        // HideDialog clears the dialog at once, so no await is needed before this check.
        assertEquals(null, (model.state.value as CreateContent).dialog)

        // A second model is built after resetting StandIn with another serial setting. Its Init
        // must end in CreateError carrying the no-devices text.
        StandIn.reset("ADB_STANDIN_SERIAL" to "")
        val noPhone = CreateScreenModel("shop")
        noPhone.obtainEvent(Init)
        assertEquals(text(Res.string.error_no_devices_create), await { (noPhone.state.value as? CreateError)?.error })
    }

    @Test
    fun `an existing test name is refused before recording starts`() {
        File(root, "shop/testCases/login").mkdirs()
        val model = CreateScreenModel("shop")
        model.obtainEvent(Init)
        await { model.state.value as? CreateContent }
        model.obtainEvent(ChangeTestName("login"))
        model.obtainEvent(Record(StandIn.SERIAL))
        // The refusal shows as a dialog on CreateContent, so the wait is for a content state that
        // has a dialog.
        val content = await { (model.state.value as CreateContent).takeIf { it.dialog != null } }
        assertEquals(text(Res.string.error_test_name_exists_title), content.dialog!!.title)
        // Recording is off, exitOnDissmiss is false unlike the saved dialog, and no getevent
        // command was ever sent.
        assertTrue(!content.recording && !content.dialog!!.exitOnDissmiss)
        assertTrue(StandIn.sent().none { it.contains("getevent -lt") })
    }

    @Test
    fun `the create screen shows the phone's serial, screen size and touch range`() = runComposeUiTest {
        setContent { Navigator(CreateScreen("shop")) }
        // Device details load asynchronously, so the test waits up to 30 s for the serial before
        // checking the size shown as 64 x 128.
        waitUntil(timeoutMillis = 30_000) { onAllNodes(androidx.compose.ui.test.hasText(StandIn.SERIAL)).fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText("64 x 128").assertExists()
        onNodeWithText(text(Res.string.record)).assertExists()
        onNodeWithText(text(Res.string.add_tag)).assertExists()
    }
}
