/*
 * A script command whose text makes the device save a screencap under picName.
 */
package coverage.gesture

import coverage.settings.AppSettings

/** Takes a screenshot on the device via `adb shell screencap`. */
data class ScreenshotCommand(
    override val t1: String,
    override val t2: String,
    val picName: String
) : ScriptCommand {
    /**
     * The adb path is read at each call, and picName is inserted unchanged.
     */
    override fun toCommand(): String =
        "${AppSettings.adbPath} shell screencap $picName"
}
