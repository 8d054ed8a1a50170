package coverage.preconditions2

/**
 * Holds the typed app package string exactly as entered.
 */
data class UpdatePackage(
  val appPackage: String
) : SleepIntent
