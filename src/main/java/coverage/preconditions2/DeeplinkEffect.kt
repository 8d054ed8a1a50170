/*
 * Carries the precondition Command that the deeplink screen model's event flow emits.
 */
package coverage.preconditions2

import coverage.create.Command

data class DeeplinkEffect(
    val precondition: Command,
)
