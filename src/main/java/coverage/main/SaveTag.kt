/*
 * A MainEvent carrying raw tag text as a string, unvalidated here.
 */
package coverage.main

data class SaveTag(val tagText: String) : MainEvent
