/*
 * StopAppIntent carrying an app package string, compared by value.
 */
package coverage.preconditions2

data class UpdatePackageIntent(
  val appPackage: String
) : StopAppIntent
