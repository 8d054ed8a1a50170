package coverage.main

/**
 * Because of the star projection, entries of successImages can only be read as Any?.
 */
data class Results(
  val executionDate: String,
  val successImages: List<*>,
)
