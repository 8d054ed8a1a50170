/*
 * A MainEvent carrying the tag text as currently typed.
 */
package coverage.main

data class UpdateTagText(val tagText: String) : MainEvent
