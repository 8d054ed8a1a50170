/*
 * The same adapter for tags: invoking it with an index returns mapper(items[index]), and bad
 * indices throw.
 */
package coverage.edit

import coverage.common.tag.Tag

class IndexedListValueMapper(private val mapper: (Tag) -> Any?, private val items: List<Tag>) : (Int) -> Any? {
    fun mapItemAt(index: Int): Any? {
        return mapper(items[index])
    }

    override fun invoke(index: Int): Any? {
        return mapItemAt(index)
    }
}
