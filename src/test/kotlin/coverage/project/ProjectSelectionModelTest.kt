package coverage.project

import coverage.await
import coverage.network.ApiClient
import coverage.resources.Res
import coverage.resources.error_create_project
import coverage.resources.error_project_exists
import coverage.resources.error_unknown
import coverage.resources.server_unavailable
import coverage.settings.AppSettings
import coverage.status.Inactive
import coverage.text
import java.io.File
import java.net.ServerSocket
import kotlin.test.AfterTest
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class ProjectSelectionModelTest {
    private val root = File(System.getProperty("user.home"), "project-tests")
    /**
     * Kept so that stopServer can end the process even when a test fails.
     */
    private var licenceServer: Process? = null

    @BeforeTest
    fun freshFolder() {
        root.deleteRecursively()
        root.mkdirs()
        AppSettings.testFolder = root.absolutePath
        AppSettings.email = ""
    }

    @AfterTest
    fun stopServer() {
        licenceServer?.destroy()
    }

    /** Starts the licence server's stand-in on this machine (port 0: a free one) and gives its port. */
    private fun licenceStandIn(port: Int = 0): Int {
        // Runs stubs/licence-server from the working directory, passing it the port to listen on.
        val process = ProcessBuilder("stubs/licence-server", "$port").start()
        licenceServer = process
        return process.inputStream.bufferedReader().readLine().substringAfterLast(' ').toInt()
    }

    /**
     * Opens and closes a socket on a free port, so nothing listens there afterwards unless another
     * process takes it.
     */
    private fun freePort() = ServerSocket(0).use { it.localPort }

    private fun client(port: Int) = ApiClient("http://127.0.0.1:$port")

    private fun ProjectSelectionModel.content() = await { state.value as? ContentState }

    private fun ProjectSelectionModel.error() = await { (state.value as? ErrorState)?.error }

    @Test
    fun `projects are created, listed newest first and deleted after confirming`() {
        // A preconditions folder in the test folder is not listed as a project.
        File(root, "preconditions").mkdirs()
        // No server listens on this port; project handling works without one.
        val model = ProjectSelectionModel(client(freePort()))
        model.onEvent(Init)
        assertTrue(model.content().projects.isEmpty())

        // Spaces around the name are dropped, so the folder is named shop.
        model.onEvent(CreateProject(" shop "))
        await { model.content().projects.takeIf { it.size == 1 } }
        // shop is made older, so bank, created after it, sorts first.
        File(root, "shop").setLastModified(1_000)
        model.onEvent(CreateProject("bank"))
        assertEquals(listOf("bank", "shop"), await { model.content().projects.takeIf { it.size == 2 } }.map { it.name })

        // Creating shop again gives error_project_exists, and a blank name gives
        // error_create_project; each is cleared before going on.
        model.onEvent(CreateProject("shop"))
        assertEquals(text(Res.string.error_project_exists), model.error())
        model.onEvent(ClearError)
        model.content()
        model.onEvent(CreateProject("  "))
        assertEquals(text(Res.string.error_create_project), model.error())
        model.onEvent(ClearError)
        model.content()

        // Cancel leaves no pending project. Confirm deletes shop's folder, and only bank remains.
        model.onEvent(ShowDeleteDialog("shop"))
        model.onEvent(CancelDelete)
        assertEquals(null, model.content().confirmDeleteProject)
        model.onEvent(ShowDeleteDialog("shop"))
        model.onEvent(ConfirmDelete)
        assertEquals(listOf("bank"), await { model.content().projects.takeIf { it.size == 1 } }.map { it.name })
        assertFalse(File(root, "shop").exists())
    }

    @Test
    fun `an e-mail is asked for, saved and answered with the expired status, and buying is refused`() {
        // With no saved e-mail, the model asks for one on Init.
        val model = ProjectSelectionModel(client(licenceStandIn()))
        model.onEvent(Init)
        assertTrue(model.content().showEmailDialog)

        // An invalid address is neither saved nor does it close the dialog. The sleep gives a
        // wrong save time to happen before the checks.
        model.onEvent(CreateAccount("not an e-mail"))
        Thread.sleep(300)
        assertEquals("", AppSettings.email)
        assertTrue(model.content().showEmailDialog)

        model.onEvent(CreateAccount(" user@example.com "))
        val answered = await { model.content().takeIf { it.subscription != null } }
        assertEquals("user@example.com", AppSettings.email)
        assertEquals(Inactive, answered.subscription)
        assertFalse(answered.showEmailDialog)

        model.onEvent(OnBuy)
        assertEquals(text(Res.string.error_unknown), model.error())

        // A new model on the same client, using the saved e-mail, gets Inactive again after Init.
        val restarted = ProjectSelectionModel(model.apiClient)
        restarted.onEvent(Init)
        assertEquals(Inactive, await { restarted.content().subscription })
    }

    @Test
    fun `a licence server that cannot be reached shows server_unavailable, and retry asks again`() {
        AppSettings.email = "user@example.com"
        val port = freePort()
        val model = ProjectSelectionModel(client(port))
        model.onEvent(Init)
        assertEquals(text(Res.string.server_unavailable), model.error())
        licenceStandIn(port)
        // ClearError asks the server again, and this time the subscription arrives.
        model.onEvent(ClearError)
        assertEquals(Inactive, await { model.content().subscription })
    }
}
