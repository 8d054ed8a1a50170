/*
 * A MainEvent carrying a test item and the index of one image.
 */
package coverage.main

data class ApproveImage(
    val testItem: TestItem,
    val imageIndex: Int,
) : MainEvent
