/*
 * A script command whose text presses the device's power key through adb.
 */
package coverage.gesture

import coverage.settings.AppSettings

/** Simulates a power button press via `adb shell input keyevent KEYCODE_POWER`. */
data class KeyPowerCommand(
    override val t1: String,
    override val t2: String
) : ScriptCommand {
    /**
     * adbPath is read on each call, so a changed setting applies at once.
     */
    override fun toCommand(): String =
        "${AppSettings.adbPath} shell input keyevent KEYCODE_POWER "
}
