/*
 * Draws one tag entry of a lazy list by position: invoking it with an index looks up
 * items[tagIndex] and renders it as a TagChip.
 */
package coverage.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import coverage.common.tag.Tag
import coverage.edit.TagChip as showTagChip

class TagLazyItemContent(
    private val items: List<Tag>,
    private val onTagClick: (Tag) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    fun tagContent(lazyItemScope: LazyItemScope, tagIndex: Int) {
        val tag = items[tagIndex]

        showTagChip(
            tag = tag,
            onClick = remember(onTagClick, tag) {
                // Kept by remember under the callback and tag keys, so one action is reused until
                // either changes.
                InvokeTagCallbackAction(onTagClick, tag)
            }
        )
    }

    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, tagIndex: Int) {
        tagContent(lazyItemScope, tagIndex)
    }
}
