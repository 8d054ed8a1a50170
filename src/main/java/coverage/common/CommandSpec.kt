package coverage.common

/**
 * Specification for a command to run as a process.
 * Use [CommandList] for direct argument lists
 * or [Script] for shell scripts.
 */
sealed interface CommandSpec
