/*
 * Compose UI tests for shared dialogs and controls. Each test renders one composable with
 * callbacks that record their calls, clicks its buttons by localised text or content description,
 * and checks the order of the calls. The comparison sheet is given three small blank PNG files
 * written to a folder in the user's home.
 */
package coverage.views

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import coverage.common.testresult.DiffType
import coverage.main.ImageInfo
import coverage.resources.Res
import coverage.resources.approve
import coverage.resources.back
import coverage.resources.cancel
import coverage.resources.close
import coverage.resources.delete
import coverage.resources.diff_image
import coverage.resources.expected_image
import coverage.resources.result_image
import coverage.text
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.test.Test
import kotlin.test.assertEquals

@OptIn(ExperimentalTestApi::class)
class ViewsTest {
    @Test
    fun `error dialog shows its message and dismisses`() = runComposeUiTest {
        // Counting calls means a dismiss fired twice would show as 2.
        var dismissed = 0
        setContent { ErrorDialog("No phone found", onDismiss = { dismissed++ }) }
        onNodeWithText("No phone found").assertExists()
        onNodeWithText(text(Res.string.cancel)).performClick()
        assertEquals(1, dismissed)
    }

    @Test
    fun `delete confirmation calls confirm and cancel`() = runComposeUiTest {
        val calls = mutableListOf<String>()
        setContent {
            DeleteConfirmDialog("Delete test", "login", "All files go", onConfirm = { calls += "confirm" }, onDismiss = { calls += "cancel" })
        }
        onNodeWithText("All files go").assertExists()
        // The test's callbacks change no state, so the dialog stays on screen after confirm and
        // cancel can be clicked next.
        onNodeWithText(text(Res.string.delete)).performClick()
        onNodeWithText(text(Res.string.cancel)).performClick()
        assertEquals(listOf("confirm", "cancel"), calls)
    }

    @Test
    fun `comparison sheet shows the three images, approves and closes`() = runComposeUiTest {
        val dir = File(System.getProperty("user.home"), "sheet").apply { mkdirs() }
        // Three blank 8x8 PNGs, passed in as the expected, result and diff files in that order.
        val files = listOf("1.png", "run_1.png", "diff_1.png").map { name ->
            File(dir, name).also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB), "png", it) }
        }
        val calls = mutableListOf<String>()
        setContent {
            ImageComparisonBottomSheet(ImageInfo(1, DiffType.DIFFERENT), files[0], files[1], files[2],
                onDismiss = { calls += "close" }, onApprove = { calls += "approve" })
        }
        // Waits for the images to load before looking up their descriptions.
        waitForIdle()
        listOf(Res.string.expected_image, Res.string.result_image, Res.string.diff_image).forEach {
            onNodeWithContentDescription(text(it)).assertExists()
        }
        // Approve and close each call their own callback once, in the order clicked.
        onNodeWithText(text(Res.string.approve)).performClick()
        onNodeWithText(text(Res.string.close)).performClick()
        assertEquals(listOf("approve", "close"), calls)
    }

    @Test
    fun `delete button and the toolbar's back arrow fire`() = runComposeUiTest {
        val calls = mutableListOf<String>()
        setContent {
            // The scaffold shows the title and a back arrow, and the delete button goes in its
            // content.
            ProjectScaffold("Tests", onBackClick = { calls += "back" }) {
                DeleteButton(onDeleteClick = { calls += "delete" })
            }
        }
        onNodeWithText("Tests").assertExists()
        // Both are icons, so they are found by content description rather than by text.
        onNodeWithContentDescription(text(Res.string.delete)).performClick()
        onNodeWithContentDescription(text(Res.string.back)).performClick()
        assertEquals(listOf("delete", "back"), calls)
    }
}
