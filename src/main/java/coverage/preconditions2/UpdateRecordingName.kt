/*
 * A recording screen event that carries the typed file name.
 */
package coverage.preconditions2

/**
 * Equality still compares fileName; only toString is overridden.
 */
data class UpdateRecordingName(val fileName: String) : RecordScreenEvent {
    /**
     * Prints the name UpdateName, not UpdateRecordingName, so logs show it that way.
     */
    override fun toString(): String = "UpdateName(fileName=$fileName)"
}
