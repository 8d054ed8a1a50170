/*
 * Serializable test record holding the device, description, name, preconditions and optional tag,
 * execution date and image diffs.
 */
package coverage.create

import coverage.common.tag.Tag
import coverage.common.testresult.ImageDiff
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing when decoding and take those defaults.
 */
@Serializable
data class TestData(
    val deviceId :String,
    val description: String,
    val testName: String,
    val preconditions: List<String> = emptyList(),
    val tag: Tag? = null,
    val executionDate: String? = null,
    val listDiffs: List<ImageDiff>? = null
)
