/*
 * A no-argument callback that calls onClick with the one tag it holds.
 */
package coverage.create

import coverage.common.tag.Tag

internal class TagClickCallback(private val onClick: (Tag) -> Unit, private val tag: Tag) : () -> Unit {
    override fun invoke() {
        onClick(tag)
    }
}
