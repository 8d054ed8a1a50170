/*
 * Converts a network check result into a CoverageStatus. An inactive response returns at once,
 * while an active one has its ISO timestamp moved into the system time zone and formatted for
 * display.
 */
package coverage.status

import coverage.network.CheckResponse
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Maps a [CheckResponse] from the network layer into a typed [CoverageStatus].
 *
 * Input format:  ISO offset date-time
 * Output format: "HH:mm dd.MM.yyyy" in the system time zone
 */
object StatusMapper {

    private val ISO_FORMATTER: DateTimeFormatter =
        DateTimeFormatter.ISO_OFFSET_DATE_TIME

    private val DISPLAY_FORMATTER: DateTimeFormatter =
        DateTimeFormatter.ofPattern("HH:mm dd.MM.yyyy", Locale.getDefault())

    fun toStatus(response: CheckResponse): CoverageStatus {
        // lastDate is read only after this check, so an inactive response needs no date.
        if (!response.isActive) return Inactive

        val rawDate = response.lastDate ?: ""
        // Throws DateTimeParseException when lastDate is absent or is not an ISO offset date-time.
        val offsetDateTime = OffsetDateTime.parse(rawDate, ISO_FORMATTER)
        // Keeps the instant but changes the offset. For example, 22:00+00:00 in a UTC+3 zone
        // becomes 01:00 on the next day.
        val zonedDateTime = offsetDateTime.atZoneSameInstant(ZoneId.systemDefault())
        return Active(zonedDateTime.format(DISPLAY_FORMATTER))
    }
}

/** The form the callers use: `response.toStatus()`. */
fun CheckResponse.toStatus(): CoverageStatus = StatusMapper.toStatus(this)
