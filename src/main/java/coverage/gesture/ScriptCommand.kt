package coverage.gesture

/**
 * Sealed interface that all executable script commands implement.
 */
sealed interface ScriptCommand {
    val t1: String
    val t2: String
    fun toCommand(): String
}
