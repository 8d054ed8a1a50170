package coverage.edit

import coverage.common.tag.Tag

/**
 * Screen state once the test is loaded; both dialogs start closed by default.
 */
data class Content(
    val testName: String,
    val description: String,
    val tag: Tag?,
    val availableTags: List<Tag>,
    val showTagDialog: Boolean,
    val preconditions: List<PreconditionItemModel>,
    val lastRunDate: String?,
    val screenshots: List<ScreenshotItem>,
    val showSavedDialog: Boolean = false,
    val imageDialogState: ImageDialogState? = null,
) : ReadyUiState

/** The name the loading body builds it by. */
typealias EditTestContent = Content

/** A precondition is shown by its file name, as TestData stores it. */
typealias PreconditionItemModel = String
