/*
 * Maps a list index to mapper(items[index]). An out-of-range index throws.
 */
package coverage.create

class MappedListItemGetter<T, R>(private val mapper: (T) -> R, private val items: List<T>) :
    (Int) -> R {
    override fun invoke(index: Int) = mapper(items[index])
}
