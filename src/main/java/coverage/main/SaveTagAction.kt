/*
 * Stores a new tag for the project whatever the screen state. If content is shown, it then closes
 * the create-tag dialog, clears the typed text and reloads tags from the store.
 */
package coverage.main

import coverage.analytics.Analytics
import coverage.common.tag.TagStore

class SaveTagAction(private val viewModel: MainScreenModel, private val event: MainEvent) {
    suspend fun runSuspend() {
        TagStore.addTag(viewModel.projectName, (event as SaveTag).tagText)
        Analytics.captureEventWithProperties("Main Click SaveTag", mapOf("tagText" to event.tagText))
        (viewModel.state.value as? ContentState)?.let {
            viewModel.state.value = it.copy(
                showCreateTagDialog = false,
                newTagText = "",
                allTags = TagStore.loadTags(viewModel.projectName),
            )
        }
    }
}
