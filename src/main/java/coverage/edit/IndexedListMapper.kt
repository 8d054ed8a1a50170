/*
 * Turns the screenshot list into an index function returning mapper(items[index]); bad indices
 * throw.
 */
package coverage.edit

class IndexedListMapper(private val mapper: (ScreenshotItem) -> Any?, private val items: List<ScreenshotItem>) : (Int) -> Any? {
    fun mapItemAt(index: Int): Any? {
        return mapper(items[index])
    }

    override fun invoke(index: Int): Any? {
        return mapItemAt(index)
    }
}
