/*
 * Pairs a test item with one image's info; unlike the events, it is not a MainEvent.
 */
package coverage.main

data class DialogState(
    val testItem: TestItem,
    val imageInfo: ImageInfo,
)
