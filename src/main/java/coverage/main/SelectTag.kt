/*
 * A MainEvent carrying a Tag that may be null, so no tag is a valid value.
 */
package coverage.main

import coverage.common.tag.Tag

data class SelectTag(val tag: Tag?) : MainEvent
