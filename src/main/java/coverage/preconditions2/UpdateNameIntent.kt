/*
 * StopAppIntent carrying a new file name, compared by value.
 */
package coverage.preconditions2

data class UpdateNameIntent(
  val fileName: String
) : StopAppIntent
