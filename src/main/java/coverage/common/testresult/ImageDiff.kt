/*
 * Serializable per-image comparison result with a similarity ratio.
 */
package coverage.common.testresult

import kotlinx.serialization.Serializable

@Serializable
data class ImageDiff(
    val imageName : String,
    val samePercent: Double,
    val alwaysSuccess : Boolean = false,
    val diffType: DiffType= when {
        /**
         * For example, 0.96 is SAME, 0.8 is SIMILAR and exactly 0.65 is DIFFERENT.
         */
        samePercent > 0.95 -> DiffType.SAME
        samePercent > 0.65 -> DiffType.SIMILAR
        else -> DiffType.DIFFERENT
    }
)
