/*
 * Keeps application settings in a properties file under the user's home directory and derives
 * working folders and the adb location from them. Every setting getter reloads the whole file, and
 * every setter loads it, changes one key and rewrites it, so keys the caller didn't touch are
 * kept. Folder getters create their folder on demand and throw FormattedStringException when
 * creation fails. detectAdb must run before adbPath is read, and it also restores the saved
 * current project that testCasesFolder depends on.
 */
package coverage.settings

import coverage.common.CommandList
import coverage.common.FormattedStringException
import coverage.common.ProcessRunner
import coverage.resources.StringKey
import coverage.resources.error_create_folder
import coverage.resources.error_install_adb
import oshi.SystemInfo
import java.io.File
import java.io.IOException
import java.util.Properties
import java.util.UUID
import java.util.concurrent.TimeUnit

object AppSettings {
    /**
     * Null until detectAdb finds a working adb; adbPath throws while it is null.
     */
    private var detectedAdbPath: String? = null
    /**
     * Project subfolder name for testCasesFolder; null puts test cases directly under the test
     * folder.
     */
    private var currentProject: String? = null

    val adbPath: String get() {
        return detectedAdbPath ?: throw FormattedStringException(
            StringKey.error_install_adb
        )
    }

    /**
     * Resolved once; it creates the folder and an empty settings file so that later inputStream
     * reads find a file. If the initializer throws, Kotlin's lazy runs it again on the next
     * access.
     */
    val settingsFile: File by lazy {
        val confFolder = File(System.getProperty("user.home"), ".cov").also {
            // mkdir creates only the last path element, so this needs the home directory to exist.
            if (!it.exists() && !it.mkdir()) {
                throw FormattedStringException(
                    StringKey.error_create_folder
                )
            }
        }
        val file = File(confFolder.absolutePath, "settings.properties")
        if (!file.exists()) {
            file.createNewFile()
        }
        file
    }

    /**
     * The in-memory value changes first, then the file is loaded so the rewrite keeps its other
     * keys, and current_project is set or removed.
     */
    fun setCurrentProject(currentProject: String?) {
        AppSettings.currentProject = currentProject
        val properties = Properties()
        if (settingsFile.exists()) {
            settingsFile.inputStream().use { properties.load(it) }
        }
        if (currentProject != null) {
            properties.setProperty("current_project", currentProject)
        } else {
            properties.remove("current_project")
        }
        // Properties.store rewrites the whole file with a comment header and a timestamp line.
        settingsFile.outputStream().use { properties.store(it, "settings") }
    }

    var testFolder: String
        get() {
        val properties = Properties()
        settingsFile.inputStream().use { properties.load(it) }
        var absolutePath = properties.getProperty("test_folder_path")
        if (absolutePath == null) {
            absolutePath = File(System.getProperty("user.home"), "Coverage").absolutePath
            properties.setProperty("test_folder_path", absolutePath)
            settingsFile.outputStream().use { properties.store(it, "test path") }
        }
        val file = File(absolutePath)
        if (!file.exists()) {
            // mkdir creates no parent folders, so a saved path whose parent is missing fails here.
            if (!file.mkdir()) {
                throw FormattedStringException(
                    StringKey.error_create_folder
                )
            }
        }
        return file.absolutePath
    }

    /**
     * Stored as given; the folder is created later by the getter.
     */
        set(testFolder) {
        val properties = Properties()
        settingsFile.inputStream().use { properties.load(it) }
        properties.setProperty("test_folder_path", testFolder)
        settingsFile.outputStream().use { properties.store(it, "test path") }
    }

    val testCasesFolder: String get() {
        // With currentProject "demo" and the default test folder, the result is
        // Coverage/demo/testCases under the home folder.
        val projectFolder = currentProject?.let { File(testFolder, it) } ?: File(
            testFolder
        )
        val file = File(projectFolder, "testCases")
        if (!file.exists()) {
            if (!file.mkdir()) {
                throw FormattedStringException(
                    StringKey.error_create_folder
                )
            }
        }
        return file.absolutePath
    }

    /**
     * Shared by all projects: it always sits directly under testFolder, whatever currentProject
     * is.
     */
    val preconditionsFolder: String get() {
        val file = File(testFolder, "preconditions")
        if (!file.exists()) {
            if (!file.mkdir()) {
                throw FormattedStringException(
                    StringKey.error_create_folder
                )
            }
        }
        return file.absolutePath
    }

    var email: String
        get() {
        val properties = Properties()
        settingsFile.inputStream().use { properties.load(it) }
        // A missing key reads as an empty string.
        return properties.getProperty("email") ?: ""
    }
        set(email) {
        val properties = Properties()
        settingsFile.inputStream().use { properties.load(it) }
        properties.setProperty("email", email)
        settingsFile.outputStream().use { properties.store(it, "settings") }
    }

    // Uses the hardware UUID unless it is missing or a firmware placeholder; otherwise a random one.
    val deviceId: String by lazy {
        // The random fallback is saved on first use, so it stays the same between runs.
        try {
            val hwInfo = SystemInfo().hardware
            val hardwareUUID = hwInfo.computerSystem.hardwareUUID
            if (!hardwareUUID.isNullOrBlank() &&
                !hardwareUUID.equals("unknown", ignoreCase = true) &&
                !hardwareUUID.startsWith("To be filled", ignoreCase = true)
            ) {
                hardwareUUID
            } else {
                savedRandomId()
            }
        } catch (_: Exception) {
            // Any failure while reading hardware information also falls back to the saved random
            // id.
            savedRandomId()
        }
    }

    /** The random device id of this installation, created and saved on first use. */
    private fun savedRandomId(): String {
        val properties = Properties()
        settingsFile.inputStream().use { properties.load(it) }
        return properties.getProperty("device_id") ?: UUID.randomUUID().toString().also {
            properties.setProperty("device_id", it)
            settingsFile.outputStream().use { out -> properties.store(out, "settings") }
        }
    }

    /**
     * Reads the settings file, so it can also throw if the file can't be read.
     */
    @Throws(FormattedStringException::class, IOException::class)
    fun detectAdb() {
        val properties = Properties()
        settingsFile.inputStream().use { properties.load(it) }
        // A missing key yields null, which clears the project, and the file is rewritten either
        // way.
        setCurrentProject(properties.getProperty("current_project"))

        // The bare "adb" relies on the system PATH lookup; the others are fixed install locations,
        // some relative to the home folder.
        val commonAdbPaths = listOf(
            "adb",
            "/usr/local/bin/adb",
            "/usr/bin/adb",
            "/opt/homebrew/bin/adb",
            "${System.getProperty("user.home")}/Library/Android/sdk/platform-tools/adb",
            "${System.getProperty("user.home")}/Android/Sdk/platform-tools/adb",
            "/Applications/Android Studio.app/Contents/sdk/platform-tools/adb",
            "/Applications/Android Studio Preview.app/Contents/sdk/platform-tools/adb"
        )
        // The first candidate that answers "--version" within a second is used.
        for (path in commonAdbPaths) {
            try {
                val process =
                    ProcessRunner.startProcess(CommandList(listOf(path, "--version")))
                // Finishing within one second is the only test; a candidate that can't be started
                // throws, and the empty catch moves on to the next.
                if (process.waitFor(1, TimeUnit.SECONDS)) {
                    detectedAdbPath = path
                    return
                }
                // A candidate still running after the timeout is killed before the next one is
                // tried.
                process.destroyForcibly()
            } catch (_: Exception) {
            }
        }
        // Reached only when no candidate finished in time; detectedAdbPath keeps any value it had
        // before.
        throw FormattedStringException(
            StringKey.error_install_adb,
        )
    }


}
