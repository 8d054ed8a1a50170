/*
 * Renders a tap as an adb input tap command.
 */
package coverage.gesture

import coverage.settings.AppSettings

/** Performs a single-point tap via `adb shell input tap`. */
data class Tap(
    val x1: Int,
    val y1: Int,
    val x2: Int,
    val y2: Int,
    override val t1: String,
    override val t2: String
) : TouchAction {
    /**
     * A tap has no duration, so only the start point x1 and y1 reaches the command.
     */
    override fun toCommand(): String =
        "${AppSettings.adbPath} shell input tap $x1 $y1"
}
