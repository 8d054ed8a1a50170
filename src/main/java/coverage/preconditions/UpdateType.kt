/*
 * Update that carries the command type the user picked, sent to the precondition screen model
 * through dispatch.
 */
package coverage.preconditions

import coverage.create.CommandType

data class UpdateType(
  val type: CommandType
) : PreconditionUpdate
