package coverage.edit

import coverage.common.testresult.DiffType

// Data class for screenshot items shown in the edit screen
data class ScreenshotItem(
    val index: Int,
    val imagePath: String,
    val runPath: String,
    val diffFilePath: String,
    val diffType: DiffType,
)
