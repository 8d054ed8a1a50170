package coverage.device

object TimestampParser {
    // "seconds.microseconds" from getevent, converted to milliseconds
    private fun parseSeconds(event: InputEvent): Double {
        val parts = event.timestamp.split(".")
        val seconds = parts.getOrNull(0)?.toDouble() ?: 0.0
        val milliseconds = parts.getOrNull(1)?.toDouble() ?: 0.0
        // Despite the name, this returns milliseconds. Example: "12.345678" gives 12000 + 345.678
        // = 12345.678.
        return seconds * 1000.0 + milliseconds / 1000.0
    }

    fun toSeconds(event: InputEvent): Double {
        return parseSeconds(event)
    }
}
