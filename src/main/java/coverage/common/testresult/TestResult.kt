/*
 * Serializable outcome of one test run: name, execution date and per-image diffs.
 */
package coverage.common.testresult

import kotlinx.serialization.Serializable

@Serializable
data class TestResult(
    val testName: String,
    val executionDate: String,
    val listDiffs: List<ImageDiff>
)
