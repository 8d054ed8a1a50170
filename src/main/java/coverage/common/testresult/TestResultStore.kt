/*
 * Stores run results inside each test case's saved data, located by test name under the configured
 * cases folder.
 */
package coverage.common.testresult

import coverage.create.TestData
import coverage.create.TestDataStorage
import coverage.settings.AppSettings
import java.io.File

object TestResultStore {
    fun save(result: TestResult){
        val folder = File(AppSettings.testCasesFolder, result.testName)
        // Loaded data keeps its other fields and gets only date and diffs replaced; otherwise a
        // new record starts with two empty strings.
        val testData = (TestDataStorage.load(folder)?.copy(
            executionDate = result.executionDate,
            listDiffs = result.listDiffs
        ) ?: TestData(
            "",
            "",
            result.testName,
            executionDate = result.executionDate,
            listDiffs = result.listDiffs
        ))
        TestDataStorage.save(folder, testData)
    }

    fun load(selectedTestName: String): TestResult? {
        val folder = File(AppSettings.testCasesFolder, selectedTestName)
        // Returns null when no data, date or diffs were saved.
        val testData = TestDataStorage.load(folder) ?: return null
        return TestResult(
            testName = selectedTestName,
            executionDate = testData.executionDate ?: return null,
            listDiffs = testData.listDiffs ?: return null,
        )
    }
}
