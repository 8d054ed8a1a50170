/*
 * A MainEvent carrying a boolean that either shows or hides the dialog.
 */
package coverage.main

data class ShowCreateTagDialog(val show: Boolean) : MainEvent
