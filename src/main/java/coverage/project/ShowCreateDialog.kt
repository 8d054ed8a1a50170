package coverage.project

/**
 * One action both opens (true) and closes (false) the create dialog.
 */
data class ShowCreateDialog(val show: Boolean) : ProjectAction
