/*
 * Action carrying the deeplink field's new text after each edit.
 */
package coverage.preconditions2

data class UpdateDeeplink(val deeplink: String) : DeeplinkAction
