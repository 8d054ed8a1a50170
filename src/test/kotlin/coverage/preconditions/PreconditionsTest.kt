package coverage.preconditions

import cafe.adriel.voyager.core.model.screenModelScope
import coverage.common.CommandList
import coverage.common.ProcessRunner
import coverage.create.DeeplinkCommand
import coverage.create.EventsCommand
import coverage.create.SleepCommand
import coverage.create.StopAppCommand
import coverage.device.StandIn
import coverage.preconditions2.DeeplinkScreenModel
import coverage.preconditions2.EventState
import coverage.preconditions2.HideError
import coverage.preconditions2.RecordScreenModel
import coverage.preconditions2.Save
import coverage.preconditions2.SaveEvent
import coverage.preconditions2.SaveIntent
import coverage.preconditions2.SleepScreenModel
import coverage.preconditions2.StartRecord
import coverage.preconditions2.StopAppScreenModel
import coverage.preconditions2.StopRecord
import coverage.preconditions2.UpdateDeeplink
import coverage.preconditions2.UpdateName
import coverage.preconditions2.UpdateRecordingName
import coverage.preconditions2.UpdateNameEvent
import coverage.preconditions2.UpdateNameIntent
import coverage.preconditions2.UpdatePackageIntent
import coverage.preconditions2.UpdateTimeEvent
import coverage.resources.Res
import coverage.resources.error_create_test_folder
import coverage.settings.AppSettings
import coverage.text
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.io.File
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class PreconditionsTest {
    private val root = File(System.getProperty("user.home"), "precondition-tests")
    /**
     * Computed on every read from AppSettings, so it follows testFolder as freshFolder sets it.
     */
    private val folder get() = File(AppSettings.preconditionsFolder)

    @BeforeTest
    fun freshFolder() {
        root.deleteRecursively()
        AppSettings.testFolder = root.absolutePath
        folder.mkdirs() // made here, not by the first of several threads that ask for it
    }

    /**
     * A flow that never emits fails the test after ten seconds instead of blocking it forever.
     */
    private fun <T> await(block: suspend () -> T): T = runBlocking { withTimeout(10_000) { block() } }

    /**
     * Suspends until the list has exactly size entries, then returns that list.
     */
    private fun listed(model: PreconditionsScreenModel, size: Int) = await { model.state.first { it.preconditions.size == size } }.preconditions

    @Test
    fun `the list shows each saved script by its type line, newest first`() {
        // Each script puts its type on the second line, after echo, so the type line need not come
        // first. The times are 100000 times (9 - age): p0 gets 900000 ms and p3 gets 600000 ms.
        val types = listOf("SLEEP", "START_APP_DEEPLINK", "EVENT", "STOP_APP")
        types.forEachIndexed { age, type ->
            File(folder, "p$age.sh").apply { writeText("echo\n#TYPE:$type\nadb shell true\n") }.setLastModified(100_000L * (9 - age))
        }
        // A script with no type line, one with an unknown type and a directory named p2 are all
        // left out, and p2.sh is still listed.
        File(folder, "notes.sh").writeText("adb shell true\n")
        File(folder, "odd.sh").writeText("#TYPE:REBOOT\n")
        File(folder, "p2").mkdir()
        val model = PreconditionsScreenModel()
        model.handleAction(LoadFilesAction)
        // Each type maps to its own command class, named after the file without .sh, newest first.
        assertEquals(listOf(SleepCommand("p0"), DeeplinkCommand("p1"), EventsCommand("p2"), StopAppCommand("p3")), listed(model, 4))
    }

    @Test
    fun `each form writes its kind's script, which sends the phone its command`() {
        // The URL holds quotes, a dollar sign, backticks and a space, so the saved script must
        // escape them for the shell.
        val url = "app://shop/item?id=1&q=\"a b\"\$HOME`x`"
        // Each form model has its own event names; saving writes the script and emits the new
        // precondition on the model's event flow.
        val deeplink = DeeplinkScreenModel().apply { onAction(UpdateName("open")); onAction(UpdateDeeplink(url)); onAction(Save) }
        val stopApp = StopAppScreenModel().apply { dispatch(UpdateNameIntent("stop")); dispatch(UpdatePackageIntent("com.shop")); dispatch(SaveIntent) }
        val sleep = SleepScreenModel().apply { dispatch(UpdateNameEvent("wait")); dispatch(UpdateTimeEvent(5)); dispatch(SaveEvent) }
        assertEquals(DeeplinkCommand("open"), await { deeplink.eventFlow.first() }.precondition)
        assertEquals(StopAppCommand("stop"), await { stopApp.eventFlow.first() }.precondition)
        assertEquals(SleepCommand("wait"), await { sleep.effects.first() }.precondition)

        // A backslash goes before each double quote, dollar sign and backtick inside the
        // double-quoted -d argument.
        val escaped = "app://shop/item?id=1&q=\\\"a b\\\"\\\$HOME\\`x\\`"
        assertEquals("#TYPE:START_APP_DEEPLINK\nadb shell am start -a android.intent.action.VIEW -d \"$escaped\"\n", File(folder, "open.sh").readText())
        assertEquals("#TYPE:STOP_APP\nadb shell am force-stop \"com.shop\"\n", File(folder, "stop.sh").readText())
        assertEquals("#TYPE:SLEEP\nadb shell sleep 5\n", File(folder, "wait.sh").readText())

        StandIn.reset()
        val before = StandIn.sent().size
        for (name in listOf("open", "stop", "wait")) ProcessRunner.startProcess(CommandList(listOf("bash", "$folder/$name.sh"))).waitFor()
        // Once bash removes the escaping, the URL arrives exactly as written, and the quoted
        // package arrives as plain com.shop.
        val sent = listOf("shell am start -a android.intent.action.VIEW -d $url", "shell am force-stop com.shop", "shell sleep 5")
        assertEquals(sent, StandIn.sent().drop(before))
    }

    /** Records [name] on the phone's stand-in until its events file has been read, then stops. */
    private fun record(model: RecordScreenModel, name: String) {
        model.onEvent(UpdateRecordingName(name))
        model.onEvent(StartRecord)
        await {
            // Waiting for recording first keeps the loop below from seeing an empty scope before
            // any work has started.
            model.state.first { it.recording }
            while (model.screenModelScope.coroutineContext.job.children.any { it.isActive }) delay(20)
        }
        model.onEvent(StopRecord)
    }

    @Test
    fun `a recording becomes an event precondition with its scripts folder, once per name`() {
        StandIn.reset(events = "recording.txt")
        val model = RecordScreenModel()
        record(model, "login")
        // Stopping emits an EventsCommand and ends in a state that is neither loading nor
        // recording, with the file name kept.
        assertEquals(EventsCommand("login"), await { model.eventFlow.first() }.precondition)
        assertEquals(EventState(isLoading = false, recording = false, fileName = "login"), await { model.state.first { !it.isLoading } })
        val script = File(folder, "login.sh").readLines()
        assertEquals("#TYPE:EVENT", script.first())
        // The script plays the recorded file back with monkey from the phone's cov folder. The
        // same file is kept locally in a folder named after the precondition.
        assertTrue("adb shell monkey -f /sdcard/cov/login/script_103.000000_103.080000.txt 1" in script)
        assertEquals(listOf("script_103.000000_103.080000.txt"), File(folder, "login").list()!!.toList())

        val again = RecordScreenModel()
        record(again, "login")
        // A second recording under the same name cannot create its folder, so it shows
        // error_create_test_folder and leaves the loading state.
        assertEquals(text(Res.string.error_create_test_folder), await { again.state.first { it.error != null } }.error)
        assertFalse(again.state.value.isLoading)
        again.onEvent(HideError)
        again.onEvent(UpdateRecordingName("login2")) // the same recording, saved under another name
        // After the error, StopRecord is accepted again and emits the command under the new name.
        again.onEvent(StopRecord)
        assertEquals(EventsCommand("login2"), await { again.eventFlow.first() }.precondition)
    }

    @Test
    fun `deleting a precondition removes its script, and an event one also its scripts folder`() {
        val saved = listOf(DeeplinkCommand("open"), EventsCommand("login"))
        // Both are saved through the store with a dummy script, and the event one also gets a
        // scripts folder holding one file.
        saved.forEach { PreconditionFileStore.savePrecondition(it, "adb shell true") }
        File(folder, "login").mkdir()
        File(folder, "login/script_1_2.txt").writeText("type= raw events\n")
        val model = PreconditionsScreenModel()
        model.handleAction(LoadFilesAction)
        listed(model, 2)
        // Removing the event precondition deletes login.sh and the login folder, leaving only
        // open.sh.
        model.handleAction(RemovePreconditionAction(EventsCommand("login")))
        assertEquals(listOf(DeeplinkCommand("open")), listed(model, 1))
        assertEquals(listOf("open.sh"), folder.list()!!.toList())
        // The last removal leaves an empty list, which listed waits for.
        model.handleAction(RemovePreconditionAction(DeeplinkCommand("open")))
        listed(model, 0)
        assertFalse(File(folder, "open.sh").exists())
    }
}
