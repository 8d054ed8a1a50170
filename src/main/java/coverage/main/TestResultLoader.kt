/*
 * Runs one test on the device with the given serial and turns its screenshots into a scored
 * result. loadTestResult first pushes the test directory's scripts, then runs the test file's text
 * as a script and blocks until it exits. Only after that does it read the test's .cov file and
 * pull each listed screenshot. Each pulled image is compared with a reference PNG beside it, the
 * diff image is written to disk, and every SSIM score is gathered into a TestResult with the test
 * name and a local timestamp.
 */
package coverage.main

import coverage.common.ProcessRunner
import coverage.common.Script
import coverage.common.testresult.ImageDiff
import coverage.common.testresult.TestResult
import coverage.device.pullScreenshot
import coverage.device.pushScripts
import coverage.image2.compareFiles
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class TestResultLoader {
    suspend fun loadTestResult(testItem: TestItem, serial: String): TestResult {
        pushScripts(serial, testItem.testDir)
        runScript(serial, testItem.testFile)
        val imgs = collectScreencaps(testItem.testDir, serial)
        val diffsList = mutableListOf<ImageDiff>()
        // Each screenshot run_N.png is compared with N.png beside it; diffs keep screenshot
        // order.
        imgs.forEach { img ->
            val png = File(img.imagePngPath)
            val image = compareFiles(
                img.imagePngPath,
                File(png.parentFile, png.name.replace("run_", "")).path,
            )
            // run_N.png gives diff_N.png beside it; writeBytes overwrites any existing file.
            val diffPath = File(png.parentFile, png.name.replace("run", "diff")).path
            File(diffPath).writeBytes(image.diffImage)
            diffsList.add(ImageDiff(img.imageName, image.ssim))
        }

        // Uses local time with no zone, ordered as hour:minute then day.month.year.
        val formatter = DateTimeFormatter.ofPattern("HH:mm dd.MM.yyyy")
        val formattedDate = LocalDateTime.now().format(formatter)
        return TestResult(testItem.testDir.name, formattedDate, diffsList)
    }

    suspend fun runScript(serial: String, testFile: File) {
        val testCommand = testFile.readText()
        // The process exit code is not checked, so a failing script still leads to screenshot
        // collection.
        ProcessRunner.runWithProcess(Script(testCommand)) { process ->
            waitForExit(process)
        }
    }

    private suspend fun collectScreencaps(testDir: File, serial: String): List<LocalImageInfo> {
        val testName = testDir.name
        val testCoverageFile = File(testDir, "$testName.cov")

        // readLines throws if the .cov file is missing; screenshots are pulled one at a time, in
        // file order, as lines are mapped.
        val imgs = testCoverageFile.readLines().mapNotNull { line ->
            if (line.contains("screencap")) {
                // The name is the last space-separated token, e.g. "/sdcard/cov/login/1.raw" for
                // test login becomes "1".
                val imageName = line.split(" ").last()
                    .replace("/sdcard/cov/$testName/", "")
                    .replace(".raw", "")
                LocalImageInfo(
                    imageName,
                    pullScreenshot(serial, testDir, imageName),
                )
            } else {
                null
            }
        }
        return imgs
    }

    //функция ожидания завершения процесса
    private fun waitForExit(process: Process): Int {
        return process.waitFor()
    }

}
