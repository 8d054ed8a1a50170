package coverage.edit

/**
 * The type allows a null imageDialogState, so this action can be sent without one.
 */
internal data class ShowImageDialog(
    val imageDialogState: ImageDialogState?,
) : EditAction
