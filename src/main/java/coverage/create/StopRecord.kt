package coverage.create

/**
 * Event sent by the stop button, carrying the current device name.
 */
data class StopRecord(val device: String) : TestDataChange
