package coverage.create

/**
 * Event sent by the record button, carrying the current device name.
 */
data class Record(val device: String) : TestDataChange
