package coverage.status

/** Sealed status model representing the coverage state. */
sealed interface CoverageStatus
