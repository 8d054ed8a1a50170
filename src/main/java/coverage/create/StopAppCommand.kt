/*
 * Stop-app step that resolves to "<preconditionsFolder>/<filename>.sh" like the other step kinds
 * and prints without its path.
 */
package coverage.create

import coverage.settings.AppSettings

data class StopAppCommand(
    override val filename: String,
) : Command {
    override val type: CommandType = CommandType.STOP_APP
    override val path: String = "${AppSettings.preconditionsFolder}/$filename.sh"

    override fun toString(): String = "StopApp(filename=$filename)"
}
