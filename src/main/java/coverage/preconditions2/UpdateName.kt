/*
 * DeeplinkAction carrying a replacement file name, compared by that name.
 */
package coverage.preconditions2

data class UpdateName(val fileName: String) : DeeplinkAction
