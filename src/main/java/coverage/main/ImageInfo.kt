/*
 * Holds an image index, its DiffType and an alwaysSuccess flag defaulting false.
 */
package coverage.main

import coverage.common.testresult.DiffType

data class ImageInfo(
    val index: Int,
    val diffType: DiffType,
    val alwaysSuccess: Boolean = false
)
