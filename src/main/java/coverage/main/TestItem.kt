/*
 * Holds one test's directory, file, name, optional result, device, tag and description.
 */
package coverage.main

import coverage.common.tag.Tag
import java.io.File

data class TestItem(
    val description: String?,
    val testDir: File,
    val testName: String,
    val testFile: File,
    val testResult: ExecutionResults?,
    val deviceId: String?,
    val tag: Tag?
)
