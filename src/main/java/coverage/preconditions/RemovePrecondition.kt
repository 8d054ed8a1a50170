package coverage.preconditions

import coverage.create.Command

/**
 * Carries the command whose files are to be deleted.
 */
data class RemovePrecondition(val precondition: Command) : PreconditionAction
