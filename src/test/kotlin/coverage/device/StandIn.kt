/*
 * Sets up and reads back StandIn's state, all kept in the folder named by ADB_STANDIN_DIR. That
 * folder holds a settings file of KEY=VALUE lines, a server marker file, adb.log with the
 * arguments of each adb call received, and the phone's storage as subfolders.
 */
package coverage.device

import coverage.settings.AppSettings
import java.io.File

/** The phone's stand-in (stubs/adb) as the tests set it up and read it back. */
object StandIn {
    const val SERIAL = "emulator-5554"
    /**
     * System.getenv gives null when the variable is unset, and File then throws
     * NullPointerException when StandIn is first used.
     */
    val dir = File(System.getenv("ADB_STANDIN_DIR"))
    val log = File(dir, "adb.log")

    /** A fresh phone with these settings; events name a file under src/test/resources/events. */
    fun reset(vararg settings: Pair<String, String>, events: String? = null) {
        dir.deleteRecursively()
        dir.mkdirs()
        val lines = settings.map { "${it.first}=${it.second}" } +
            listOfNotNull(events?.let { "ADB_STANDIN_EVENTS=" + File(javaClass.getResource("/events/$it")!!.toURI()) })
        // The trailing newline makes every setting, the last included, end its line.
        File(dir, "settings").writeText(lines.joinToString("\n", postfix = "\n"))
        // The server file is recreated on every reset; AdbDeviceTest deletes it to exercise the
        // case where adb has to start its server.
        File(dir, "server").createNewFile()
        AppSettings.detectAdb()
    }

    fun sent(): List<String> = if (log.exists()) log.readLines() else emptyList()

    /**
     * A phone path maps under dir without its leading slash, so /sdcard/cov/login/3.raw becomes
     * dir/sdcard/cov/login/3.raw.
     */
    fun onPhone(path: String) = File(dir, path.removePrefix("/"))
}
