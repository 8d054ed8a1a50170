/*
 * Turns a press between two points into an adb input swipe, timed by the gap between t1 and t2.
 */
package coverage.gesture

import coverage.settings.AppSettings

/** Performs a long-tap / slow swipe via `adb shell input swipe` with a duration. */
data class LongTap(
    val x1: Int,
    val y1: Int,
    val x2: Int,
    val y2: Int,
    override val t1: String,
    override val t2: String
) : TouchAction {
    override fun toCommand(): String {
        // Reads t1 and t2 as decimal seconds and truncates to whole milliseconds. For example, 1.2
        // and 2.0 give 800. Non-numeric text throws NumberFormatException.
        val duration = ((t2.toDouble() - t1.toDouble()) * 1000).toInt()
        return "${AppSettings.adbPath} shell input swipe $x1 $y1 $x2 $y2 $duration"
    }
}
