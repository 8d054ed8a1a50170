/*
 * Converts an event's seconds.microseconds timestamp text into milliseconds as a Double.
 */
package coverage.device

object TimestampParser {
    // "seconds.microseconds" from getevent, converted to milliseconds
    private fun parseMillis(event: InputEvent): Double {
        val parts = event.timestamp.split(".")
        val seconds = parts.getOrNull(0)?.toDouble() ?: 0.0
        val microseconds = parts.getOrNull(1)?.toDouble() ?: 0.0
        // Example: "12.345678" gives 12000 + 345.678 = 12345.678.
        return seconds * 1000.0 + microseconds / 1000.0
    }

    fun toMillis(event: InputEvent): Double {
        return parseMillis(event)
    }
}
