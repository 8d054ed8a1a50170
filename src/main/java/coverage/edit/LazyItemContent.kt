/*
 * Draws one lazy-list entry by position: invoking it with an index looks up items[index] and
 * renders that screenshot through the ScreenshotItem composable.
 */
package coverage.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import coverage.edit.ScreenshotItem
import coverage.edit.ScreenshotItem as showScreenshotItem

class LazyItemContent(
    private val items: List<ScreenshotItem>,
    private val onItemClick: (ScreenshotItem) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    fun itemContent(scope: LazyItemScope, index: Int) {
        val screenshot = items[index]

        // Keying remember on the callback and the screenshot keeps the same click action across
        // recompositions until either one changes.
        showScreenshotItem(
            screenshot = screenshot,
            onClick = remember(onItemClick, screenshot) {
                InvokeCallbackAction(onItemClick, screenshot)
            }
        )
    }

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        itemContent(scope, index)
    }
}
