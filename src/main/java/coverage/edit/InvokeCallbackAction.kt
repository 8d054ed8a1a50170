/*
 * No-argument action that passes its stored screenshot to callback each time it is invoked.
 */
package coverage.edit

internal class InvokeCallbackAction(private val callback: (ScreenshotItem) -> Unit, private val item: ScreenshotItem) : () -> Unit {
    fun invokeCallback() {
        callback(item)
    }

    override fun invoke() {
        invokeCallback()
    }
}
