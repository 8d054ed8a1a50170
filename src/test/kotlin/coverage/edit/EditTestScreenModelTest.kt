/*
 * Tests EditTestScreenModel on the fixture from savedTest. It checks what the loaded Content
 * shows, what Save writes back through TestDataStorage, and the Error state when the project is
 * missing. Events go through onEvent, and each check waits on the state with await before reading
 * it.
 */
package coverage.edit

import coverage.common.testresult.DiffType
import coverage.common.tag.TagStore
import coverage.create.TestDataStorage
import coverage.resources.Res
import coverage.resources.error_create_folder
import coverage.text
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull

class EditTestScreenModelTest {
    @Test
    fun `opening a saved test shows its data and one tile per run screenshot`() {
        val dir = savedTest()
        val content = EditTestScreenModel(PROJECT, TEST).loaded()
        assertEquals(listOf("Logs in", "smoke", "14:05 03.02.2025"), listOf(content.description, content.tag?.name, content.lastRunDate))
        assertEquals(listOf("open_app"), content.preconditions)
        assertEquals(listOf("smoke", "login"), content.availableTags.map { it.name })
        // There are three tiles only, since run_4 has no images on disk. Screenshot 3 shows SAME
        // despite its 0.1 score because it is marked alwaysSuccess.
        assertEquals(
            listOf(
                ScreenshotItem(1, File(dir, "1.png").path, File(dir, "run_1.png").path, File(dir, "diff_1.png").path, DiffType.SAME),
                ScreenshotItem(2, File(dir, "2.png").path, File(dir, "run_2.png").path, File(dir, "diff_2.png").path, DiffType.SIMILAR),
                ScreenshotItem(3, File(dir, "3.png").path, File(dir, "run_3.png").path, File(dir, "diff_3.png").path, DiffType.SAME),
            ),
            content.screenshots,
        )
    }

    @Test
    fun `saving writes the new description and the changed or cleared tag and keeps the rest`() {
        val dir = savedTest()
        val before = TestDataStorage.load(dir)!!
        val model = EditTestScreenModel(PROJECT, TEST)
        model.loaded()
        // Choosing a tag with UpdateTag also closes the tag dialog opened here, as the
        // showTagDialog check below expects.
        model.onEvent(ShowTagDialog(true))
        model.onEvent(UpdateDescription("Logs out"))
        model.onEvent(UpdateTag(TagStore.loadTags(PROJECT)[1]))
        // An always-true predicate takes whatever state the flow gives first, without waiting for
        // a change.
        val shown = model.await { true } as Content
        assertEquals(listOf("Logs out", "login"), listOf(shown.description, shown.tag?.name))
        assertFalse(shown.showTagDialog)

        model.onEvent(Save)
        model.await { (it as Content).showSavedDialog }
        // Save changes only the description and tag; every other field equals what was on disk
        // before.
        assertEquals(before.copy(description = "Logs out", tag = TagStore.loadTags(PROJECT)[1]), TestDataStorage.load(dir))
        // The saved dialog is hidden and its disappearance awaited, so the next wait for
        // showSavedDialog sees the second save and not the first one's dialog.
        model.onEvent(HideSavedDialog(true))
        model.await { !(it as Content).showSavedDialog }

        // UpdateTag(null) clears the tag, and the following save stores no tag.
        model.onEvent(UpdateTag(null))
        model.onEvent(Save)
        model.await { (it as Content).showSavedDialog }
        assertNull(TestDataStorage.load(dir)!!.tag)
    }

    @Test
    fun `a test that cannot be read shows the error's text`() {
        savedTest()
        // savedTest still runs, so AppSettings points at a fresh folder. The project named here
        // has no folder, and Init ends in Error with the error_create_folder text.
        val model = EditTestScreenModel("no-such-project", TEST)
        model.onEvent(Init)
        assertEquals(Error(text(Res.string.error_create_folder)), model.await { it is Error })
    }
}
