/*
 * Tests TagStore and TestResultStore against an empty folder under the user's home. The tag test
 * covers per-project tag names in tags.json. The result test covers how a saved TestResult sorts
 * each screenshot score into a DiffType. Both stores are reached only through
 * AppSettings.testFolder, so each test rebuilds that folder first.
 */
package coverage.common

import coverage.common.tag.TagStore
import coverage.common.testresult.DiffType
import coverage.common.testresult.ImageDiff
import coverage.common.testresult.TestResult
import coverage.common.testresult.TestResultStore
import coverage.create.TestData
import coverage.create.TestDataStorage
import coverage.settings.AppSettings
import java.io.File
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFails
import kotlin.test.assertNull

class TagAndResultStoreTest {
    private val root = File(System.getProperty("user.home"), "store-tests")

    @BeforeTest
    fun freshFolder() {
        // Every test starts from an empty folder with no current project, so tags and results from
        // an earlier run cannot leak into its checks.
        root.deleteRecursively()
        AppSettings.testFolder = root.absolutePath
        AppSettings.setCurrentProject(null)
    }

    @Test
    fun `adding tags writes the project's tags json once per name`() {
        assertEquals(emptyList(), TagStore.loadTags("shop"))
        TagStore.addTag("shop", "smoke")
        TagStore.addTag("shop", "login")
        // A second addTag with a name already present leaves the list unchanged, so the load below
        // still has two entries in first-added order.
        TagStore.addTag("shop", "smoke")
        assertEquals(listOf("smoke", "login"), TagStore.loadTags("shop").map { it.name })
        assertEquals(TagStore.loadTags("shop"), TagStore.loadTags("shop"))
        // After tags.json is overwritten with text that is not JSON, loading gives an empty list.
        // Adding then fails, and the broken file is left as it was rather than replaced.
        File(root, "shop/tags.json").writeText("not json")
        assertEquals(emptyList(), TagStore.loadTags("shop"))
        assertFails { TagStore.addTag("shop", "release") }
        assertEquals("not json", File(root, "shop/tags.json").readText())
    }

    @Test
    fun `results saved in test_data json keep the test and classify each screenshot`() {
        val folder = File(AppSettings.testCasesFolder, "login").apply { mkdirs() }
        TestDataStorage.save(folder, TestData("emulator-5554", "Logs in", "login", listOf("open")))
        assertNull(TestResultStore.load("login"))

        // The scores straddle both bounds: 0.96 still counts as SAME but 0.95 is SIMILAR, and 0.66
        // is SIMILAR but 0.65 is DIFFERENT.
        val diffs = listOf(0.99, 0.96, 0.95, 0.66, 0.65, 0.1).mapIndexed { i, ssim -> ImageDiff("run_${i + 1}", ssim) }
        TestResultStore.save(TestResult("login", "14:05 03.02.2025", diffs))

        val loaded = TestResultStore.load("login")!!
        assertEquals("14:05 03.02.2025", loaded.executionDate)
        assertEquals(
            listOf(DiffType.SAME, DiffType.SAME, DiffType.SIMILAR, DiffType.SIMILAR, DiffType.DIFFERENT, DiffType.DIFFERENT),
            loaded.listDiffs.map { it.diffType }
        )
        // Saving the result kept the preconditions and description that TestDataStorage wrote
        // first.
        val data = TestDataStorage.load(folder)!!
        assertEquals(listOf("open"), data.preconditions)
        assertEquals("Logs in", data.description)
    }
}
