/*
 * No-argument action that passes its stored tag to callback each time it is invoked.
 */
package coverage.edit

import coverage.common.tag.Tag

internal class InvokeTagCallbackAction(private val callback: (Tag) -> Unit, private val tag: Tag) : () -> Unit {
    fun invokeCallback() {
        callback(tag)
    }

    override fun invoke() {
        invokeCallback()
    }
}
