/*
 * A MainEvent carrying a test item and one image's info together.
 */
package coverage.main

data class ShowImagesDialog(
    val testItem: TestItem,
    val imageInfo: ImageInfo,
) : MainEvent
