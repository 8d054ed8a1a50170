/*
 * Carries the Command that was saved; data class equality compares that command.
 */
package coverage.preconditions

import coverage.create.Command

data class PreconditionSavedAction(val precondition: Command) : PreconditionAction
