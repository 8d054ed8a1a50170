package coverage.status

/** Coverage is active. [lastDate] holds the formatted last date. */
data class Active(val lastDate: String) : CoverageStatus
