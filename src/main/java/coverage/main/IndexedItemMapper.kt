/*
 * Maps an index to mapper's result for the tag at that position.
 */
package coverage.main

import coverage.common.tag.Tag

class IndexedItemMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Tag>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
