/*
 * Common contract for gesture commands: each holds start and end timestamps as strings and renders
 * itself as one shell command line.
 */
package coverage.gesture

/**
 * Sealed interface that all executable script commands implement.
 */
sealed interface ScriptCommand {
    val t1: String
    val t2: String
    fun toCommand(): String

    /** The names the script generator reads the timestamps under. */
    val startTime: String get() = t1
    /**
     * These are aliases of t1 and t2, so no separate value is stored.
     */
    val endTime: String get() = t2
}
