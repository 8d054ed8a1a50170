/*
 * Edit action carrying one flag, show, for the tag dialog.
 */
package coverage.edit

data class ShowTagDialog(
    val show: Boolean,
) : EditAction
