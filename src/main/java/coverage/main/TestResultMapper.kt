/*
 * Maps a stored test result to the execution model of the test list, turning each diff into a
 * numbered image that keeps its diff type and alwaysSuccess flag.
 */
package coverage.main

import coverage.common.testresult.TestResult

/**
 * Converts a [TestResult] to a [ExecutionResults] UI model.
 */
fun TestResult.toComparisonResult(): ExecutionResults {
    // Image numbers are one-based, so the third diff gets number 3; an empty diff list gives an
    // empty image list.
    val successImages = listDiffs.mapIndexed { index, testDiff ->
        ImageInfo(
            index = index + 1,
            diffType = testDiff.diffType,
            alwaysSuccess = testDiff.alwaysSuccess
        )
    }
    
    // executionDate is passed through unchanged.
    return ExecutionResults(
        executionDate = executionDate,
        successImages = successImages
    )
}
