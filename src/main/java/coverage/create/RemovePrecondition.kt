package coverage.create

/**
 * Event carrying the zero-based position of the precondition to remove.
 */
data class RemovePrecondition(val index: Int) : TestDataChange
