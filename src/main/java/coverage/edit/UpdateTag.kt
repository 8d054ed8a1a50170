package coverage.edit

import coverage.common.tag.Tag

/**
 * A null tag is allowed, matching selectedTag, which is null when no test data is stored.
 */
internal data class UpdateTag(
    val tag: Tag?,
) : EditAction

/** The name the screen sends a picked tag by. */
internal typealias TagSelected = UpdateTag
