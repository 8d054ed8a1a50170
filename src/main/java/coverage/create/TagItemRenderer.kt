package coverage.create

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import coverage.common.tag.Tag

// One chip per tag; clicking a chip hands its tag to the mapper.
fun LazyListScope.tagItems(items: List<Tag>, mapper: (Tag) -> Unit) {
    // Every chip gets a null content type.
    items(count = items.size, contentType = MappedListItemGetter(NullFunction, items)) { index ->
        val tag = items[index]
        // The callback is rebuilt only when the mapper or the tag changes.
        val onClick = remember(mapper, tag) { TagClickCallback(mapper, tag) }
        TagChip(tag, onClick)
    }
}
