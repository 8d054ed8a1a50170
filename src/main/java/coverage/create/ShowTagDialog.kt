/*
 * Opens or closes the tag dialog. Opening carries the tag list, and closing uses the empty
 * default.
 */
package coverage.create

import coverage.common.tag.Tag

data class ShowTagDialog(
    val show: Boolean,
    val tags: List<Tag> = emptyList(),
) : TestDataChange
