/*
 * Renders one row of a lazy tag list as a filter chip, called with the row's scope and index. It
 * first settles the change flags, then skips the row when nothing changed. Otherwise it looks up
 * the tag, works out whether that tag is selected and whether any filter is active, and reuses a
 * remembered click callback.
 */
package coverage.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.shouldExecute
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import coverage.common.tag.Tag

class TagItemContent(
    private val items: List<Tag>,
    private val selectedTag: Tag?,
    private val onTagClick: (Tag) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        sourceInformation(composer, "CN(it)178@8834L22:LazyDsl.kt#428nma")
        // Fill in the change flags of the parameters the caller left undecided
        var dirty = changed
        // Example: with bits 1-2 of changed at 0, a changed itemScope adds 4 and an unchanged one
        // adds 2.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(itemScope)) 4 else 2
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The body runs unless the flags mark the inputs as unchanged and no forcing bit is set.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            // An index outside items throws, so the list must have exactly items.size rows.
            val tag: Tag = items[index]
            val itemDirty = 0xe and dirty
            composer.startReplaceGroup(-1188008590)
            sourceInformation(composer, "CN(tag)*485@21164L19,481@21008L189:MainScreen.kt#4jv9q9")
            val isSelected: Boolean = selectedTag == tag
            // With no selectedTag, no chip is selected and the filter counts as inactive.
            val isFilterActive: Boolean = selectedTag != null
            sourceInformationMarkerStart(composer, -1285242537, "CC(remember):MainScreen.kt#9igjgp")
            // The non-short-circuit or means composer.changed(onTagClick) is always called, and
            // the cached callback is rebuilt when either onTagClick or the tag changed.
            val invalid: Boolean = composer.changed(onTagClick) or
                (((itemDirty and 0x70) xor 0x30) > 32 && composer.changed(tag) || (itemDirty and 0x30) == 32)
            val remembered: Any? = composer.rememberedValue()
            val onClick: () -> Unit
            if (!invalid && remembered !== Composer.Empty) {
                onClick = remembered as () -> Unit
            } else {
                onClick = TagClickAction(onTagClick, tag)
                composer.updateRememberedValue(onClick)
            }
            sourceInformationMarkerEnd(composer)
            TagFilterChip(tag, isSelected, isFilterActive, onClick, composer, 0xe and (itemDirty shr 3))
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing changed, so the previously emitted chip is kept.
            composer.skipToGroupEnd()
        }
    }
}
