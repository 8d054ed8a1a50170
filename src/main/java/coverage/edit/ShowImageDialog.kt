package coverage.edit

/**
 * The type allows a null imageDialogState, so this action can be sent without one.
 */
internal data class ShowImageDialog(
    val imageDialogState: ImageDialogState?,
) : EditAction

/** The name the screen opens and closes the comparison sheet by. */
internal typealias ImageDialogShown = ShowImageDialog
