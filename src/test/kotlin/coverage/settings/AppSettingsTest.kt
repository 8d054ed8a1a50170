/*
 * Checks that AppSettings reads and writes its properties file. An empty file gives the default
 * test folder under home, which is then written back, and an empty e-mail. Setting the folder and
 * the e-mail creates the folder and saves both keys.
 */
package coverage.settings

import java.io.File
import java.util.Properties
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class AppSettingsTest {
    /**
     * Reads the file anew on every call, so the assertions check what was written rather than
     * values held in memory.
     */
    private fun saved(): Properties =
        Properties().apply { AppSettings.settingsFile.inputStream().use { load(it) } }

    @Test
    fun `settings file keeps the test folder and the e-mail`() {
        AppSettings.settingsFile.writeText("")
        val default = File(System.getProperty("user.home"), "Coverage").absolutePath
        assertEquals(default, AppSettings.testFolder)
        assertEquals(default, saved().getProperty("test_folder_path"))
        assertEquals("", AppSettings.email)

        val chosen = File(System.getProperty("user.home"), "chosen-tests")
        chosen.deleteRecursively()
        AppSettings.testFolder = chosen.absolutePath
        AppSettings.email = "user@example.com"
        assertEquals(chosen.absolutePath, AppSettings.testFolder)
        assertTrue(chosen.isDirectory)
        assertEquals("user@example.com", AppSettings.email)
        assertEquals(chosen.absolutePath, saved().getProperty("test_folder_path"))
        assertEquals("user@example.com", saved().getProperty("email"))
    }
}
