package coverage.common

/**
 * Command specified as a list of arguments.
 */
data class Command(val cmd: List<String>) : CommandSpec
