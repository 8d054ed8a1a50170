/*
 * Turns one getevent line into a ParsedInputEvent, and returns null when the line does not match.
 */
package coverage.device

object EventLineParser {
    /**
     * The bracketed timestamp is matched but not captured, and the device path runs up to the
     * first colon.
     */
    private val PATTERN =
        Regex("""\[\s*\d+\.\d+\]\s+(/[^:]+):\s+(\S+)\s+(\S+)\s+(\S+)""")

    fun parse(line: String): ParsedInputEvent? {
        val match = PATTERN.find(line) ?: return null
        return ParsedInputEvent(
            timestamp = match.groupValues[0].substringAfter("[").substringBefore("]").trim(),
            device = match.groupValues[1],
            type = match.groupValues[2],
            code = match.groupValues[3],
            value = match.groupValues[4]
        )
    }
}
