/*
 * Stores preconditions as shell scripts in the configured folder and rebuilds Command objects from
 * them. Saving writes a #TYPE: header and then the content. Loading lists plain files, newest
 * first, and turns each header back into a command built from the filename without its .sh suffix.
 */
package coverage.preconditions

import java.io.File

import coverage.create.Command
import coverage.create.CommandType
import coverage.create.DeeplinkCommand
import coverage.create.EventsCommand
import coverage.create.SleepCommand
import coverage.create.StopAppCommand
import coverage.settings.AppSettings

object PreconditionFileStore {
    /**
     * The folder is read again on each access, so a changed setting applies to the next call.
     */
    private val preconditionDirectory: File
        get() = AppSettings.preconditionsFolder.let(::File)

    // The first line of each script records the precondition type.
    fun savePrecondition(command: Command, content: String): File {
        // writeText replaces any existing script that has the same filename.
        val file = File(preconditionDirectory, "${command.filename}.sh")
        file.writeText(buildString {
            appendLine("#TYPE:${command.type.name}")
            appendLine(content)
        })
        return file
    }

    fun deletePrecondition(command: Command) {
        if(command.type != CommandType.EVENT) File(preconditionDirectory, "${command.filename}.sh").delete()
        else {
            // Event preconditions also keep a file without the .sh suffix.
            val scriptsFolder = File(preconditionDirectory, command.filename)
            val script = File(preconditionDirectory, "${command.filename}.sh")
            if (scriptsFolder.exists()) scriptsFolder.deleteRecursively()
            if (script.exists()) script.delete()
        }
    }

    suspend fun loadPreconditions(): List<Command> {
        // listFiles gives null for a missing or unreadable folder, which yields an empty list
        // here.
        val files = preconditionDirectory.listFiles() ?: return emptyList()
        return files
            .filter { !it.isDirectory }
            .sortedWith(FileModifiedComparator())
            .mapNotNull { parsePreconditionFile(it) }
    }

    suspend fun parsePreconditionFile(file: File): Command? {
        if (!file.exists()) return null
        val content = file.readText()
        val filename = file.name.removeSuffix(".sh")
        // Takes the first line that starts with #TYPE:, on any line of the file, so "#TYPE:SLEEP"
        // gives "SLEEP"; a file with no such line gives a null label.
        val typeLabel = content.lines().firstOrNull { it.startsWith("#TYPE:") }?.substringAfter("#TYPE:")
        // A null result here makes loadPreconditions drop the file through mapNotNull.
        return when (CommandType.fromName(typeLabel)) {
            CommandType.START_APP_DEEPLINK -> DeeplinkCommand(filename)
            CommandType.STOP_APP -> StopAppCommand(filename)
            CommandType.EVENT -> EventsCommand(filename)
            CommandType.SLEEP -> SleepCommand(filename)
            null -> null
        }
    }
}
