/*
 * Edit action carrying one flag, hide, for the saved dialog.
 */
package coverage.edit

data class HideSavedDialog(
    val hide: Boolean,
) : EditAction
