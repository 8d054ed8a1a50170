/*
 * UI tests for EditTestScreen, run inside a Voyager Navigator whose stack starts with a small
 * TestList screen, so leaving the edit screen shows up as that screen's text. Each test builds the
 * fixture with savedTest and opens the screen with open. It then clicks and types through Compose
 * test finders and waits with the local await, which polls instead of relying on waitUntil.
 */
package coverage.edit

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.test.hasContentDescription
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import coverage.create.TestDataStorage
import coverage.resources.Res
import coverage.resources.back
import coverage.resources.cancel
import coverage.resources.close
import coverage.resources.dialog_test_saved
import coverage.resources.error_create_folder
import coverage.resources.expected_image
import coverage.resources.image_comparison
import coverage.resources.ok
import coverage.resources.save
import coverage.text
import kotlin.test.Test
import kotlin.test.assertEquals

@OptIn(ExperimentalTestApi::class)
class EditTestScreenTest {
    /**
     * Bottom screen of the stack; its only content is the text test list, which the back tests
     * look for.
     */
    private object TestList : Screen {
        @Composable
        override fun Content() = Text("test list")
    }

    /** waitUntil of Compose 1.7.3 on desktop never times out, so a failing wait would hang. */
    private fun ComposeUiTest.await(matcher: SemanticsMatcher) {
        // 10 s in nanoseconds, measured with the monotonic System.nanoTime.
        val end = System.nanoTime() + 10_000_000_000
        while (onAllNodes(matcher).fetchSemanticsNodes().isEmpty()) {
            check(System.nanoTime() < end) { "nothing shows ${matcher.description}" }
            // Each round moves the test clock on by one frame and sleeps briefly, so recomposition
            // and background loading can progress before the next look.
            mainClock.advanceTimeByFrame()
            Thread.sleep(10)
        }
    }

    private fun ComposeUiTest.open(project: String, shown: String) {
        // EditTestScreen sits above TestList, so a pop returns to it. The wait matches shown as a
        // substring, such as the description Logs in.
        setContent { MaterialTheme { Navigator(listOf(TestList, EditTestScreen(project, TEST))) } }
        await(hasText(shown, substring = true))
    }

    @Test
    fun `the test's data shows and the typed description is saved with the saved dialog`() = runComposeUiTest {
        val dir = savedTest()
        open(PROJECT, "Logs in")
        // The tag, the precondition and the number 3 of the last screenshot tile are on screen.
        listOf("smoke", "open_app", "3").forEach { onNodeWithText(it).assertExists() }
        // The description field is the only node accepting text input; onNode fails if more than
        // one matched.
        onNode(hasSetTextAction()).performTextReplacement("Logs out")
        onNodeWithText(text(Res.string.save)).performClick()
        await(hasText(text(Res.string.dialog_test_saved)))
        // Once the saved dialog shows, the new description is already on disk.
        assertEquals("Logs out", TestDataStorage.load(dir)!!.description)
        onNodeWithText(text(Res.string.ok)).performClick()
        onNodeWithText(text(Res.string.dialog_test_saved)).assertDoesNotExist()
    }

    @Test
    fun `a screenshot's sheet shows its expected image and closes`() = runComposeUiTest {
        savedTest()
        open(PROJECT, "Logs in")
        // Clicking tile 2 opens its sheet, found through the expected image's content description.
        onNodeWithText("2").performClick()
        await(hasContentDescription(text(Res.string.expected_image)))
        onNodeWithText(text(Res.string.close)).performClick()
        // After close, nothing with the image_comparison text remains.
        onNode(hasText(text(Res.string.image_comparison), substring = true)).assertDoesNotExist()
    }

    @Test
    fun `back and a failed load's error both return to the test list`() {
        savedTest()
        // The test uses two separate runComposeUiTest blocks, since setContent may be called only
        // once per Compose test.
        runComposeUiTest {
            open(PROJECT, "Logs in")
            onNodeWithContentDescription(text(Res.string.back)).performClick()
            onNodeWithText("test list").assertExists()
        }
        runComposeUiTest {
            // For the missing project the screen shows the error text, and cancel then leaves just
            // as back does.
            open("no-such-project", text(Res.string.error_create_folder))
            onNodeWithText(text(Res.string.cancel)).performClick()
            onNodeWithText("test list").assertExists()
        }
    }
}
