package coverage.edit

import coverage.common.tag.Tag

/**
 * A null tag is allowed, matching selectedTag, which is null when no test data is stored.
 */
internal data class UpdateTag(
    val tag: Tag?,
) : EditAction
