/*
 * Wraps one precondition Command in a value compared field by field.
 */
package coverage.preconditions2

import coverage.create.Command

data class StopAppEffect(
  val precondition: Command
)
