/*
 * Builds an adb command that replays a monkey script stored on the device, locating the script
 * from dirName and the t1 and t2 timestamps.
 */
package coverage.gesture

import coverage.settings.AppSettings

/**
 * Replays a curved swipe script via `adb shell monkey -f`.
 */
data class Curve(
    val x1: Int,
    val y1: Int,
    val x2: Int,
    val y2: Int,
    override val t1: String,
    override val t2: String,
    val dirName: String
) : TouchAction {

    /** Path to the monkey script on the device. */
    val scriptPath: String
        get() = "/sdcard/cov/$dirName/script_${t1}_${t2}.txt"

    /**
     * The trailing 1 is the monkey event count. For example, dirName a with t1 0.5 and t2 1.2
     * reads /sdcard/cov/a/script_0.5_1.2.txt.
     */
    override fun toCommand(): String =
        "${AppSettings.adbPath} shell monkey -f $scriptPath 1"
}
