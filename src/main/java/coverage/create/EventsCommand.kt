/*
 * User-events step; as a data class it compares and hashes only by filename, its sole constructor
 * property, not by type or path.
 */
package coverage.create

import coverage.settings.AppSettings

data class EventsCommand(
    override val filename: String,
) : Command {
    override val type: CommandType = CommandType.EVENT
    override val path: String = "${AppSettings.preconditionsFolder}/$filename.sh"

    override fun toString(): String = "Events(filename=$filename)"
}
