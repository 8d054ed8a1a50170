/*
 * Pause step; path reads the preconditions folder once at construction, so later changes to that
 * setting don't reach it.
 */
package coverage.create

import coverage.settings.AppSettings

data class SleepCommand(
    override val filename: String,
) : Command {
    override val type: CommandType = CommandType.SLEEP
    override val path: String = "${AppSettings.preconditionsFolder}/$filename.sh"

    override fun toString(): String = "Sleep(filename=$filename)"
}
