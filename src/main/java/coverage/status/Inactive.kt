package coverage.status

/** Coverage is not active. */
data object Inactive : CoverageStatus
