/*
 * Turns recorded lines of input events into a script of commands, one per tap, long tap, swipe
 * curve, power-key press or screenshot, separated by adb shell sleep lines. buildScript scans the
 * lines and hands each touch or power block to a collector, which returns the gesture and the
 * index of its closing line. Each recognised gesture is then converted to a command, with a sleep
 * between consecutive commands taken from their timestamps. Touch coordinates are hex values
 * scaled by xRatio and yRatio. A touch that travels far enough becomes a curve and also writes its
 * own raw-events file into outputDirectory, whose folder name the curve and screenshot commands
 * reuse.
 */
package coverage.gesture

import coverage.resources.StringKey
import coverage.resources.StringResources
import coverage.common.FormattedStringException
import coverage.device.InputEvent
import coverage.image2.Logger
import coverage.settings.AppSettings
import java.io.File
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Генератор скрипта из событий жестов.
 * Собирает жесты из строк событий, затем выводит по команде на каждый жест.
 */
class TouchScriptGenerator(
    private val xRatio: Float,
    private val yRatio: Float,
    private val outputDirectory: File
) {
    /** The folder the curve scripts are written to; its name is the test's folder on the phone. */
    private val dirName: File get() = outputDirectory

    companion object

    /**
     * Throws on an empty list. The order of the checks matters: a line holding both a BTN_TOUCH
     * DOWN and a KEY_POWER DOWN is treated as a touch. Lines matching no rule become Unknown and
     * are dropped before conversion.
     */
    fun buildScript(events: List<List<InputEvent>>): String {
        if (events.isEmpty()) {
            throw FormattedStringException(StringResources.getErrorEventsEmpty(StringKey))
        }

        val gestures = mutableListOf<Gesture>()
        var i = 0
        while (i < events.size) {
            val line = events[i]
            val gesture = when {
                line.any { it.code == "BTN_TOUCH" && it.value == "DOWN" } -> {
                    // The collector returns the index of the closing UP line, and the i++ below
                    // steps past it, so the block's lines are not scanned again.
                    val (touch, next) = collectTouchSequence(events, i)
                    i = next
                    touch
                }
                line.any { it.code == "KEY_POWER" && it.value == "DOWN" } -> {
                    val (press, next) = collectPowerPress(events, i)
                    i = next
                    press
                }
                line.any { it.device == "custom" && it.code == "SCREENSHOT" } -> {
                    // Only the line's first event is kept as the screenshot's event.
                    Screenshot(line.first())
                }
                else -> Unknown
            }
            gestures.add(gesture)
            i++
        }

        val filtered = gestures.filter { it !is Unknown }
        val sb = StringBuilder()
        var prevEnd = "0.0"
        for ((idx, g) in filtered.withIndex()) {
            val cmd = when (g) {
                is Touch -> convertTouch(g)
                is KeyPower -> convertKeyPress(g)
                is Screenshot -> convertScreenshot(g)
                is Unknown -> throw FormattedStringException(StringResources.getErrorGestureUnrecognized(StringKey))
            }
            // A null command, from a touch with only contact size and no coordinates, is skipped
            // without updating prevEnd, so the next sleep is measured from the last command
            // actually emitted.
            if (cmd != null) {
                if (sb.isNotEmpty()) {
                    // The gap runs from the previous command's end to this one's start. For
                    // example, end "12.30" and start "13.05" give a sleep of 0.75. The first
                    // command gets no sleep before it.
                    val sleepSec = (cmd.startTime.toDouble() - prevEnd.toDouble())
                    // The default-locale format may use a comma as the decimal separator, so it is
                    // replaced with a dot.
                    val sleepStr = "%.2f".format(sleepSec).replace(",", ".")
                    prevEnd = cmd.endTime
                    sb.append("${AppSettings.adbPath} shell sleep $sleepStr").append('\n')
                } else {
                    prevEnd = cmd.endTime
                }
                sb.append(cmd.toCommand()).append('\n')
            }
        }
        return sb.toString()
    }

    /**
     * Starts at the DOWN line, so btnDown is set on the first pass, and a later DOWN line before
     * the UP replaces it. All other lines are flattened into move in order. Throws if no UP line
     * follows.
     */
    private fun collectTouchSequence(events: List<List<InputEvent>>, startIndex: Int): Pair<Touch, Int> {
        var touch = Touch()
        for (i in startIndex until events.size) {
            val line = events[i]
            when {
                line.any { it.code == "BTN_TOUCH" && it.value == "DOWN" } ->
                    touch = touch.copy(btnDown = line)
                line.any { it.code == "BTN_TOUCH" && it.value == "UP" } ->
                    return Pair(touch.copy(btnUp = line), i)
                else ->
                    touch = touch.copy(move = touch.move + line)
            }
        }
        throw FormattedStringException(StringResources.getErrorBlockIncomplete(StringKey))
    }

    /**
     * Lines between the DOWN and UP that carry neither are ignored. Throws if no UP line follows.
     */
    private fun collectPowerPress(events: List<List<InputEvent>>, startIndex: Int): Pair<KeyPower, Int> {
        var press = KeyPower()
        for (i in startIndex until events.size) {
            val line = events[i]
            when {
                line.any { it.code == "KEY_POWER" && it.value == "DOWN" } ->
                    press = press.copy(down = line)
                line.any { it.code == "KEY_POWER" && it.value == "UP" } ->
                    return Pair(press.copy(up = line), i)
            }
        }
        throw FormattedStringException(StringResources.getErrorBlockIncomplete(StringKey))
    }

    private fun convertTouch(e: Touch): ScriptCommand? {
        // Values are parsed as hexadecimal. The start point comes from the DOWN line. The end
        // point is the last position in the move events, falling back to the start on any axis
        // that reported no movement.
        val x = e.btnDown.find { it.code == "ABS_MT_POSITION_X" }?.value?.toInt(16)
        if (x == null) {
            // Касание, у которого есть только размер пятна без координат, пропускается
            if (e.btnDown.any { it.code == "ABS_MT_TOUCH_MAJOR" || it.code == "ABS_MT_TOUCH_MINOR" }) {
                Logger.log("ABS_MT_TOUCH_MAJOR или ABS_MT_TOUCH_MINOR без координат")
                return null
            }
            throw FormattedStringException(StringResources.getErrorGetCoordinate(StringKey))
        }
        val y = e.btnDown.find { it.code == "ABS_MT_POSITION_Y" }?.value?.toInt(16)
            ?: throw FormattedStringException(StringResources.getErrorGetCoordinate(StringKey))
        val x1 = e.move.findLast { it.code == "ABS_MT_POSITION_X" }?.value?.toInt(16) ?: x
        val y1 = e.move.findLast { it.code == "ABS_MT_POSITION_Y" }?.value?.toInt(16) ?: y
        val xf = x * xRatio
        val yf = y * yRatio
        val x1f = x1 * xRatio
        val y1f = y1 * yRatio
        val start = e.btnDown.first().timestamp
        val end = e.btnUp.first().timestamp
        // Короткий путь — касание (долгое при удержании дольше 0.4 с), иначе — кривая со своим скриптом
        return when {
            // Works on scaled coordinates, so the threshold of 15 is in output units. A short path
            // whose down-to-up time exceeds 0.4 in timestamp units becomes a long tap.
            pathLength(xf.toInt(), yf.toInt(), e.move) < 15 -> {
                if (e.btnUp.first().timestamp.toDouble() - e.btnDown.first().timestamp.toDouble() > 0.4)
                    LongTap(xf.toInt(), yf.toInt(), x1f.toInt(), y1f.toInt(), start, end)
                else
                    Tap(xf.toInt(), yf.toInt(), x1f.toInt(), y1f.toInt(), start, end)
            }
            else -> {
                // Curve receives only the folder's name, while the full path is used to write the
                // per-curve file.
                val curve = Curve(xf.toInt(), yf.toInt(), x1f.toInt(), y1f.toInt(), start, end, dirName.name)
                writeScriptFile(e.move, e.btnUp, dirName.absolutePath, start, end, xf, yf)
                curve
            }
        }
    }

    private fun convertKeyPress(press: KeyPower): KeyPowerCommand =
        KeyPowerCommand(press.down.first().timestamp, press.up.first().timestamp)

    /**
     * Start and end share the event's timestamp, so the sleep before the next command counts from
     * the screenshot itself. The device file is named by the event's value under the output
     * folder's name.
     */
    private fun convertScreenshot(g: Screenshot): ScreenshotCommand =
        ScreenshotCommand(g.line.timestamp, g.line.timestamp, "/sdcard/cov/${dirName.name}/${g.line.value}")

    /**
     * X and Y travel are summed separately as absolute steps and combined once at the end.
     * Example: from start (100, 100), X moves to 110 and then 105 with no Y moves, giving dx = 15
     * and dy = 0. The length is 15, which is not below 15, so the touch becomes a curve.
     */
    private fun pathLength(x0: Int, y0: Int, events: List<InputEvent>): Double {
        var x = x0
        var y = y0
        var dx = 0
        var dy = 0
        for (e in events) {
            if (e.code == "ABS_MT_POSITION_X") {
                val nx = (e.value!!.toInt(16) * xRatio).toInt()
                dx += abs(nx - x)
                x = nx
            }
            if (e.code == "ABS_MT_POSITION_Y") {
                val ny = (e.value!!.toInt(16) * yRatio).toInt()
                dy += abs(ny - y)
                y = ny
            }
        }
        return sqrt((dy * dy + dx * dx).toDouble())
    }

    private fun writeScriptFile(
        moveEvents: List<InputEvent>,
        btnUpEvents: List<InputEvent>,
        dir: String,
        startTime: String,
        endTime: String,
        x: Float,
        y: Float
    ) {
        // The file is named by the touch's start and end timestamps, and writeText below creates
        // or overwrites it.
        val file = File(dir, "script_${startTime}_$endTime.txt")
        val rawDown = 0
        val rawUp = 1
        val rawMove = 2
        // downTime is a fixed base in milliseconds, and each pointer time is this base plus the
        // point's offset.
        val downTime = 1000L
        val startTimeBd = BigDecimal(startTime)

        val points = mutableListOf<TouchPoint>()
        // The first point is the scaled start position at offset 0 ms.
        points.add(TouchPoint(timeMs = 0.0, pointX = x, pointY = y))
        var currentX = x
        var currentY = y

        // groupBy keeps timestamps in first-seen order. A group that updates only one axis keeps
        // the other axis at its last known value.
        moveEvents
            .filter { e -> e.code == "ABS_MT_POSITION_X" || e.code == "ABS_MT_POSITION_Y" }
            .groupBy { e -> e.timestamp }
            .forEach { (timestampStr, eventsAtTime) ->
                val xEvent = eventsAtTime.firstOrNull { e -> e.code == "ABS_MT_POSITION_X" }
                if (xEvent != null) {
                    currentX = xEvent.value!!.toInt(16) * xRatio
                }
                val yEvent = eventsAtTime.firstOrNull { e -> e.code == "ABS_MT_POSITION_Y" }
                if (yEvent != null) {
                    currentY = yEvent.value!!.toInt(16) * yRatio
                }
                // BigDecimal subtracts the string timestamps exactly before converting to
                // milliseconds. For example, start "10.200" and event "10.250" give 50.0.
                val timeMs = BigDecimal(timestampStr).subtract(startTimeBd).multiply(BigDecimal.valueOf(1000)).toDouble()
                points.add(TouchPoint(timeMs = timeMs, pointX = currentX, pointY = currentY))
            }

        // The final point takes the UP line's position if it has one, otherwise the last moved-to
        // position, at the end timestamp's offset.
        val lastX = btnUpEvents.firstOrNull { e -> e.code == "ABS_MT_POSITION_X" }
            ?.let { e -> e.value!!.toInt(16) * xRatio } ?: currentX
        val lastY = btnUpEvents.firstOrNull { e -> e.code == "ABS_MT_POSITION_Y" }
            ?.let { e -> e.value!!.toInt(16) * yRatio } ?: currentY
        val lastTimeMs = BigDecimal(endTime).subtract(startTimeBd).multiply(BigDecimal.valueOf(1000)).toDouble()
        points.add(TouchPoint(timeMs = lastTimeMs, pointX = lastX, pointY = lastY))

        val fitted = TrajectoryFitter.smoothTrajectory(points)
        file.writeText("type= raw events\n")
        file.appendText("count= 1\n")
        file.appendText("speed= 1.0\n")
        file.appendText("start data >>\n")
        file.appendText("\n")
        // With a single fitted point, index 0 matches first, so that point is written as a down
        // action.
        val lastIndex = fitted.size - 1
        var previousTimeMs = 0L
        for ((index, point) in fitted.withIndex()) {
            if (index > 0) {
                // The wait before each point after the first is the gap from the previous point's
                // offset.
                val waitTime = point.timeMs - previousTimeMs
                file.appendText("UserWait(${waitTime})\n")
            }
            val actionCode = when (index) {
                0 -> rawDown
                lastIndex -> rawUp
                else -> rawMove
            }
            // For example, a point at 50 ms gets an absolute time of 1050.0, while the down time
            // stays 1000 on every line of the gesture.
            val absTime = downTime + point.timeMs
            file.appendText(
                "DispatchPointer(${downTime}, ${absTime}, $actionCode, " +
                    "${point.pointX.formatCoordinate()}, ${point.pointY.formatCoordinate()}, " +
                    "1, 0, 0, 0, 0, 0, 0)\n"
            )
            previousTimeMs = point.timeMs.toLong()
        }
    }

    /**
     * Locale.US keeps a dot as the decimal separator whatever the default locale, so 540.5 becomes
     * "540.500".
     */
    private fun Float.formatCoordinate(): String =
        String.format(Locale.US, "%.3f", this)
}
