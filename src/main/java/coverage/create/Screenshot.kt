package coverage.create

/**
 * Event sent by the screenshot button, carrying the current device name.
 */
data class Screenshot(val device: String) : TestDataChange
