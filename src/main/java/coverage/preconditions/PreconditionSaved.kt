package coverage.preconditions

import coverage.create.Command

/**
 * Carries the command that was just written to disk.
 */
data class PreconditionSaved(val precondition: Command) : PreconditionAction
