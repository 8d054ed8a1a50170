/*
 * Shared fixture for the edit tests. savedTest writes a project with tags and one test whose
 * TestData already holds a last run, plus PNG triplets for screenshots 1 to 3. The two
 * EditTestScreenModel extensions wait on the model's state flow with a 10 s limit, and loaded
 * sends Init and waits for the first state past Loading.
 */
package coverage.edit

import coverage.common.tag.TagStore
import coverage.common.testresult.ImageDiff
import coverage.create.TestData
import coverage.create.TestDataStorage
import coverage.settings.AppSettings
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

const val PROJECT = "shop"
const val TEST = "login"

/**
 * A fresh test folder with project [PROJECT] (tags smoke and login) and its test [TEST]: its last
 * run has four screenshots, the third always passing, the fourth without a run image.
 */
fun savedTest(): File {
    val root = File(System.getProperty("user.home"), "edit-tests").apply { deleteRecursively() }
    AppSettings.testFolder = root.absolutePath
    File(root, PROJECT).mkdirs()
    AppSettings.setCurrentProject(PROJECT)
    TagStore.addTag(PROJECT, "smoke")
    TagStore.addTag(PROJECT, "login")
    val dir = File(AppSettings.testCasesFolder, TEST).apply { mkdirs() }
    // The scores cover each outcome: 0.99 is SAME and 0.7 SIMILAR. run_3 at 0.1 is marked
    // alwaysSuccess, which the model test expects to show as SAME.
    val diffs = listOf(ImageDiff("run_1", 0.99), ImageDiff("run_2", 0.7), ImageDiff("run_3", 0.1, alwaysSuccess = true), ImageDiff("run_4", 0.1))
    // The test's tag is smoke, the first tag added.
    TestDataStorage.save(dir, TestData("emulator-5554", "Logs in", TEST, listOf("open_app"), TagStore.loadTags(PROJECT)[0], "14:05 03.02.2025", diffs))
    // Only screenshots 1 to 3 get expected, run and diff images, each a 6 by 12 solid fill, so
    // run_4 has no files on disk.
    for (i in 1..3) {
        listOf("$i.png" to Color.BLUE, "run_$i.png" to Color.GREEN, "diff_$i.png" to Color.RED).forEach { (name, colour) ->
            val image = BufferedImage(6, 12, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply { color = colour; fillRect(0, 0, 6, 12) }
            ImageIO.write(image, "png", File(dir, name))
        }
    }
    return dir
}

/**
 * first returns the first state that matches. withTimeout makes a state that never comes fail
 * after 10 s instead of blocking the test.
 */
fun EditTestScreenModel.await(condition: (ReadyUiState) -> Boolean): ReadyUiState =
    runBlocking { withTimeout(10_000) { state.first(condition) } }

/**
 * The cast to Content throws if loading ended in Error.
 */
fun EditTestScreenModel.loaded(): Content {
    onEvent(Init)
    return await { it !is Loading } as Content
}
