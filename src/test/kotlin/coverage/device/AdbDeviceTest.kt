/*
 * Tests the adb helper functions against StandIn: device listing, screen size and touch range,
 * screenshots taken on the phone and pulled as PNG, and pushing replay scripts. Each test resets
 * StandIn first. Checks on the phone's storage read the files StandIn keeps for it through
 * onPhone.
 */
package coverage.device

import coverage.common.FormattedStringException
import coverage.settings.AppSettings
import kotlinx.coroutines.runBlocking
import java.io.File
import javax.imageio.ImageIO
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class AdbDeviceTest {
    private val serial = StandIn.SERIAL

    @Test
    fun `the phone is found and listed once, also when adb starts its server first`() {
        StandIn.reset()
        assertEquals("adb", AppSettings.adbPath)
        // Deleting the server file sends the first listDevices call down the path where adb starts
        // its server. Its output must still give the serial just once, and the second call checks
        // the plain path.
        File(StandIn.dir, "server").delete()
        assertEquals(listOf(serial), listDevices())
        assertEquals(listOf(serial), listDevices())
    }

    @Test
    fun `screen size and touch range give the scale of touch positions`() {
        StandIn.reset("ADB_STANDIN_SIZE" to "1080x2400", "ADB_STANDIN_TOUCH" to "2160x4800")
        assertEquals(1080 to 2400, readScreenSize(serial))
        assertEquals(2160 to 4800, readTouchMax(serial))
        // With screen 1080 by 2400 and touch range 2160 by 4800, the scale is 0.5 on each axis.
        assertEquals(0.5f to 0.5f, readScreenScale(serial))

        // An unknown serial gives null for size and touch range, while readScreenScale throws
        // FormattedStringException instead.
        assertNull(readScreenSize("other-phone"))
        assertNull(readTouchMax("other-phone"))
        assertFailsWith<FormattedStringException> { readScreenScale("other-phone") }
    }

    @Test
    fun `a screenshot is taken on the phone, pulled as N png and removed from the phone`() = runBlocking {
        StandIn.reset("ADB_STANDIN_SIZE" to "40x60", "ADB_STANDIN_SCREEN" to "cc3300")
        val folder = File(System.getProperty("user.home"), "device-tests/login").apply { deleteRecursively(); mkdirs() }
        // takeScreenshot leaves the raw capture on the phone under /sdcard/cov/<test>/, here
        // login/3.raw.
        takeScreenshot(serial, "login", "3.raw")
        assertTrue(StandIn.onPhone("/sdcard/cov/login/3.raw").isFile)

        // pullScreenshot returns the absolute path of <folder>/<name>.png. Afterwards neither the
        // phone nor the local folder keeps the raw file.
        assertEquals("${folder.absolutePath}/3.png", pullScreenshot(serial, folder, "3"))
        val png = ImageIO.read(File(folder, "3.png"))
        assertEquals(40 to 60, png.width to png.height)
        // The bottom-right pixel (39, 59) has the colour set as ADB_STANDIN_SCREEN, fully opaque.
        assertEquals(0xFFCC3300.toInt(), png.getRGB(39, 59))
        assertFalse(StandIn.onPhone("/sdcard/cov/login/3.raw").exists())
        assertFalse(File(folder, "3.raw").exists())

        // With no 4.raw on the phone the pull fails and no PNG is left behind.
        assertFailsWith<FormattedStringException> { pullScreenshot(serial, folder, "4") }
        assertFalse(File(folder, "4.png").exists())
    }

    @Test
    fun `only a folder's scripts are pushed to the phone`() = runBlocking {
        StandIn.reset()
        val folder = File(System.getProperty("user.home"), "device-tests/open-app").apply { deleteRecursively(); mkdirs() }
        listOf("script_1.000000_1.200000.txt", "script_2.000000_2.300000.txt", "open-app.sh").forEach {
            File(folder, it).writeText(it)
        }
        // Of the three files only the two script_ text files reach /sdcard/cov/open-app, with
        // their content unchanged; open-app.sh stays local.
        pushScripts(serial, folder)
        assertEquals(listOf("script_1.000000_1.200000.txt", "script_2.000000_2.300000.txt"),
            StandIn.onPhone("/sdcard/cov/open-app").list()!!.sorted())
        assertEquals("script_2.000000_2.300000.txt",
            StandIn.onPhone("/sdcard/cov/open-app/script_2.000000_2.300000.txt").readText())
    }
}
