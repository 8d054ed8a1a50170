/*
 * Deeplink-launch step whose path is fixed at construction, e.g. filename "open" gives
 * "<preconditionsFolder>/open.sh".
 */
package coverage.create

import coverage.settings.AppSettings

data class DeeplinkCommand(
    override val filename: String,
) : Command {
    override val type: CommandType = CommandType.START_APP_DEEPLINK
    override val path: String = "${AppSettings.preconditionsFolder}/$filename.sh"

    override fun toString(): String = "Deeplink(filename=$filename)"
}
