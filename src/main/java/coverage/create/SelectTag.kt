/*
 * Event that sets the chosen tag; null clears it, as a click on the chip does.
 */
package coverage.create

import coverage.common.tag.Tag

data class SelectTag(val tag: Tag?) : TestDataChange
