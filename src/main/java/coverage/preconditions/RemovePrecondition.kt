/*
 * Carries the Command to remove; data class equality compares that command.
 */
package coverage.preconditions

import coverage.create.Command

data class RemovePreconditionAction(val precondition: Command) : PreconditionAction
