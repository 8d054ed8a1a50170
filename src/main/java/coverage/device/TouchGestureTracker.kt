/*
 * Splits a stream of input events into frames closed by SYN_REPORT, passes each frame to
 * onGroupCompleteList, and reports fast swipes. Each accepted event goes into both the open frame
 * and history. History grows until a BTN_TOUCH UP, when detectFling turns it into timed positions,
 * measures speed over the last 100 ms and clears it.
 */
package coverage.device

import coverage.common.FormattedStringException
import coverage.image2.Logger
import coverage.resources.Res
import coverage.resources.error_multitouch
import coverage.resources.error_syn_report
import kotlin.math.abs
import kotlin.math.sqrt

class TouchGestureTracker(
    private val onGroupCompleteList: (List<InputEvent>) -> Unit,
    private val onFlingDetected: () -> Unit,
) {

    private val history = mutableListOf<InputEvent>()


    /**
     * The frame not yet closed by SYN_REPORT is replaced, not cleared, after hand-off, so the
     * callback keeps its list.
     */
    private var currentGroup = mutableListOf<InputEvent>()

    fun onEvent(event: InputEvent) {

        val time = event.timestamp
        if (currentGroup.isEmpty()) {
            currentGroup.add(event)
            history.add(event)
        } else if (currentGroup.first().timestamp != time) {
            Logger.log(
                "Не было события SYNC_REPORT lineGroup=${currentGroup.joinToString(",")}  time=$time"
            )
            throw FormattedStringException(Res.string.error_syn_report)
        } else {
            currentGroup.add(event)
            history.add(event)
        }
        // These checks also see an event that opens a group, such as a lift reported first.
        if (event.code == "SYN_REPORT" && event.value == "00000000") {
            val trackingIds =
                currentGroup.filter { it.code == "ABS_MT_TRACKING_ID" }
            // More than one tracking ID in one frame throws before hand-off, leaving currentGroup
            // unchanged.
            if (trackingIds.size > 1)
                throw FormattedStringException(Res.string.error_multitouch)
            onGroupCompleteList(currentGroup)
            currentGroup = mutableListOf()

        }
        if (event.code == "BTN_TOUCH" && event.value == "UP")
            detectFling()
    }

    private fun detectFling() {
        val positions = extractPositions(history)
        if (positions.size < 2) {
            history.clear()
            return
        }

        val speed = computeVelocity(positions)
        // Example: tail points (0 ms, x 100) and (80 ms, x 200) give 100 / 0.08 = 1250 units/s,
        // above 1000, so onFlingDetected runs.
        if (speed.first > 1000.0 || speed.second > 1000.0) {
            history.clear()
            Logger.log("Слишком большая скорость ${speed.first} ${speed.second}")
            onFlingDetected()
        } else {
            history.clear()
        }
    }

    private fun extractPositions(history: List<InputEvent>): List<Triple<Double, Double, Double>> {
        val positions = mutableListOf<Triple<Double, Double, Double>>()
        var currentX: Double? = null
        var currentY: Double? = null


        for (event in history) {
            // X and Y keep their last values across frames, so a frame moving one axis still
            // yields a point.
            when (event.code) {
                "ABS_MT_POSITION_X" -> currentX = event.value.toInt(16).toDouble()
                "ABS_MT_POSITION_Y" -> currentY = event.value.toInt(16).toDouble()
                "SYN_REPORT" -> {
                    if (currentX != null && currentY != null) {
                        val timestamp = TimestampParser.toMillis(event)
                        positions.add(Triple(timestamp, currentX, currentY))
                    }
                }
            }
        }
        return positions
    }

    private fun computeVelocity(positions: List<Triple<Double, Double, Double>>): Pair<Double, Double> {
        if (positions.size < 2) return 0.0 to 0.0
        Logger.log("positions = $positions")
        val windowMs = 100.0
        // Only points within 100 ms of the last one count, and speed runs from the first to the
        // last of them, per axis.
        val endTime = positions.last().first - windowMs
        val tail = positions.filter { it.first >= endTime }
        if (tail.size < 2) return 0.0 to 0.0

        val first = tail.first()
        val last = tail.last()
        Logger.log("S и T $first $last")
        val deltaX = last.second - first.second
        val deltaY = last.third - first.third
        val distance = sqrt((deltaX * deltaX + deltaY * deltaY))
        val time = last.first - first.first
        val timeSeconds = time / 1000.0

        // Equal timestamps give zero time, so zero speed is returned instead of dividing.
        if (timeSeconds <= 0.0) return 0.0 to 0.0

        val velocityX = (deltaX / timeSeconds)
        val velocityY = (deltaY / timeSeconds)

        return abs(velocityX) to abs(velocityY)
    }
}
