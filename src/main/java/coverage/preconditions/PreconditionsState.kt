/*
 * An immutable snapshot of the preconditions the screen lists; it defaults to empty.
 */
package coverage.preconditions

import coverage.create.Command

data class PreconditionsState(
    val preconditions: List<Command> = emptyList()
)
