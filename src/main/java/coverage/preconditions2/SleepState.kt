/*
 * Immutable form state that SleepScreenModel changes only by copying.
 */
package coverage.preconditions2

data class SleepState(
  val sleepTime: Int,
  val fileName: String
)
