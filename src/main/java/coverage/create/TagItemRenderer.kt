package coverage.create

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import coverage.common.tag.Tag

// One chip per tag; clicking a chip hands its tag to onTagClick.
fun LazyListScope.tagItems(items: List<Tag>, onTagClick: (Tag) -> Unit) {
    // Every chip gets a null content type.
    items(count = items.size, contentType = MappedListItemGetter(NullFunction, items)) { index ->
        val tag = items[index]
        // The callback is rebuilt only when onTagClick or the tag changes.
        val onClick = remember(onTagClick, tag) { TagClickCallback(onTagClick, tag) }
        TagChip(tag, onClick)
    }
}
