/*
 * Checks that after InitState the settings model reaches Content holding the folder and e-mail
 * just stored in AppSettings, together with its deviceId. The first Content is awaited with a
 * five-second limit.
 */
package coverage.settings2

import coverage.settings.AppSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals

class SettingsScreenModelTest {
    @Test
    fun `settings show the e-mail, the user id and the test folder`() = runBlocking {
        val folder = File(System.getProperty("user.home"), "settings-tests").apply { mkdirs() }
        AppSettings.testFolder = folder.absolutePath
        AppSettings.email = "user@example.com"
        val model = SettingsScreenModel()
        model.onEvent(InitState)
        val content = withTimeout(5_000) { model.state.first { it is Content } }
        assertEquals(Content(folder.absolutePath, "user@example.com", AppSettings.deviceId), content)
    }
}
