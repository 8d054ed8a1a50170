package coverage.main

/**
 * The last run of a test: its date and one entry per screenshot.
 */
data class ExecutionResults(
  val executionDate: String,
  val successImages: List<ImageInfo>,
)
