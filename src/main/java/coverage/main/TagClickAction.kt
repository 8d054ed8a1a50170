/*
 * Zero-argument callback that hands one fixed tag to the wrapped action.
 */
package coverage.main

import coverage.common.tag.Tag

internal class TagClickAction(
    private val action: (Tag) -> Unit,
    private val tag: Tag
) : () -> Unit {
    override fun invoke() = action(tag)
}
