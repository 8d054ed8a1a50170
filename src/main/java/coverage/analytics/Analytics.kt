/*
 * Writes usage events and errors as log lines that start with the device id in brackets.
 */
package coverage.analytics

import coverage.image2.Logger
import coverage.settings.AppSettings

/**
 * Usage events and errors of the screens, written to the log under the user's id.
 */
object Analytics {
    /**
     * Read from AppSettings on every call, so a changed id shows in later lines.
     */
    val userId: String
        get() = AppSettings.deviceId

    fun captureEvent(event: String) {
        Logger.log("[$userId] $event")
    }

    /**
     * The map is printed with its toString: "Open" with a=1 logs "[id] Open {a=1}".
     */
    fun captureEventWithProperties(event: String, properties: Map<String, String>) {
        Logger.log("[$userId] $event $properties")
    }

    fun captureException(throwable: Throwable, screen: String) {
        Logger.log("[$userId] $screen error: $throwable")
    }
}
