package coverage.common

/**
 * Command specified as a shell script, run through bash.
 */
data class Script(val cmd: String) : CommandSpec
