/*
 * One-shot result that carries the saved precondition command to an onSave callback.
 */
package coverage.preconditions2

import coverage.create.Command

data class EventEffect(
    val precondition: Command,
)
