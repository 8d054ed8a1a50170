/*
 * Compose UI tests for the precondition screens, run headless with runComposeUiTest inside a
 * Voyager Navigator. The first test stacks PreconditionsScreen on TestScreen. It checks that
 * picking a saved precondition, or saving a new one from the create form, hands the command to the
 * callback and pops back to TestScreen. The second test checks that the pause form turns Save off
 * for an oversized seconds value. Waits go through waitFor, because the list is read from files
 * and appears only later.
 */
package coverage.preconditions

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runComposeUiTest
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.Navigator
import coverage.create.Command
import coverage.create.CommandType
import coverage.create.DeeplinkCommand
import coverage.resources.Res
import coverage.resources.add_precondition
import coverage.resources.deeplink
import coverage.resources.name
import coverage.resources.save
import coverage.resources.seconds
import coverage.settings.AppSettings
import coverage.text
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/** The create screen that opens the precondition list. */
private object TestScreen : Screen {
    @Composable
    override fun Content() = Text("test screen")
}

@OptIn(ExperimentalTestApi::class)
class PreconditionsScreenTest {
    /** waitUntil, bounded by the wall clock: the test's frame clock alone never runs out. */
    private fun ComposeUiTest.waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // check throws with "timed out" once the deadline passes; until then the condition alone
        // decides.
        waitUntil { check(System.currentTimeMillis() < deadline) { "timed out" }; condition() }
    }

    @Test
    fun `a tapped precondition, and one just created, goes to the test being recorded`() = runComposeUiTest {
        // Uses a fresh folder, with one deeplink precondition saved before the screen reads the
        // list.
        val root = File(System.getProperty("user.home"), "precondition-screen-tests").apply { deleteRecursively() }
        AppSettings.testFolder = root.absolutePath
        PreconditionFileStore.savePrecondition(DeeplinkCommand("open"), "adb shell true")
        // picked collects what the screen passes back. navigator is captured in the content lambda
        // so the test can inspect and push screens.
        val picked = mutableListOf<Command>()
        lateinit var navigator: Navigator
        setContent {
            MaterialTheme {
                // The stack starts as TestScreen under PreconditionsScreen, so a pick that pops
                // lands on TestScreen.
                Navigator(listOf(TestScreen, PreconditionsScreen { picked += it })) { navigator = it; CurrentScreen() }
            }
        }
        // The saved entry shows up only after the files are read, so wait for its node before
        // clicking.
        waitFor { onAllNodesWithText("open").fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText("open").performClick()
        waitForIdle()
        // Tapping hands over the saved DeeplinkCommand and pops the list screen.
        assertEquals(listOf<Command>(DeeplinkCommand("open")), picked)
        assertEquals<Screen>(TestScreen, navigator.lastItem)

        // runOnIdle pushes a new list screen on the UI thread once the earlier pop has settled.
        runOnIdle { navigator.push(PreconditionsScreen { picked += it }) }
        onNodeWithText(text(Res.string.add_precondition)).performClick()
        onNodeWithText(text(Res.string.name)).performTextInput("fresh")
        onNodeWithText(text(Res.string.deeplink)).performTextInput("app://fresh")
        onNodeWithText(text(Res.string.save)).performClick()
        // Saving writes a file before handing the command back, so wait for both the second pick
        // and the return to TestScreen.
        waitFor { picked.size == 2 && navigator.lastItem == TestScreen }
        assertEquals(DeeplinkCommand("fresh"), picked.last())
        // The new precondition is also stored as fresh.sh in the preconditions folder.
        assertTrue(File(AppSettings.preconditionsFolder, "fresh.sh").exists())
    }

    @Test
    fun `a pause too long for the seconds field disables Save`() = runComposeUiTest {
        // CreatePreconditionScreen is shown alone, and the SLEEP type is chosen by its label.
        setContent { MaterialTheme { Navigator(CreatePreconditionScreen()) } }
        onNodeWithText(CommandType.SLEEP.label).performClick()
        onNodeWithText(text(Res.string.name)).performTextInput("wait")
        // Save is on with a name and no seconds; a ten-digit seconds value turns it off.
        onNodeWithText(text(Res.string.save)).assertIsEnabled()
        onNodeWithText(text(Res.string.seconds)).performTextInput("9999999999")
        onNodeWithText(text(Res.string.save)).assertIsNotEnabled()
    }
}
