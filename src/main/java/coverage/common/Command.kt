package coverage.common

/**
 * Command specified as a list of arguments.
 */
data class CommandList(val cmd: List<String>) : CommandSpec
