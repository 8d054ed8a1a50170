/*
 * Tests the gesture path end to end. EventMonitor reads the recording.txt events from StandIn, and
 * TouchScriptGenerator uses the screen scale to turn them into adb commands plus a monkey file.
 * pushScripts and ProcessRunner then replay everything, so StandIn's log can be compared with the
 * script. The second test checks TrajectoryFitter on a generated flick by comparing lift-off
 * velocities before and after smoothing.
 */
package coverage.gesture

import coverage.common.ProcessRunner
import coverage.common.Script
import coverage.device.EventMonitor
import coverage.device.StandIn
import coverage.device.pushScripts
import coverage.device.readScreenScale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import java.io.File
import kotlin.math.abs
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class ReplayScriptTest {
    @Test
    fun `a recording becomes a replay script that sends the phone the recorded gestures`() = runBlocking {
        // Screen 1080 by 2400 against touch range 2160 by 4800 gives a scale of 0.5 on both axes.
        StandIn.reset("ADB_STANDIN_SIZE" to "1080x2400", "ADB_STANDIN_TOUCH" to "2160x4800", events = "recording.txt")
        val folder = File(System.getProperty("user.home"), "gesture-tests/login").apply { deleteRecursively(); mkdirs() }
        val scope = CoroutineScope(Job())
        val monitor = EventMonitor(scope, CoroutineExceptionHandler { _, e -> throw e })
        monitor.start(StandIn.SERIAL)
        // Joining the scope's child jobs waits until the whole events file has been read.
        scope.coroutineContext.job.children.toList().joinAll()

        // As the create screen saves a test: the events become <test>.cov, led by the wait for the first one.
        val events = monitor.stop(StandIn.SERIAL)
        val startedAt = monitor.getStartedAt()
        val (xRatio, yRatio) = readScreenScale(StandIn.SERIAL)
        val script = TouchScriptGenerator(xRatio, yRatio, outputDirectory = folder).buildScript(events)
        // One gesture becomes a monkey file by this name, run from /sdcard/cov/login.
        val curve = "script_103.000000_103.080000.txt"
        // Gestures are separated by sleeps, and the script ends with a power key line that keeps
        // its trailing space, then a newline.
        assertEquals(
            """
            adb shell input tap 540 1200
            adb shell sleep 0.92
            adb shell input swipe 256 512 256 512 500
            adb shell sleep 0.50
            adb shell monkey -f /sdcard/cov/login/$curve 1
            adb shell sleep 0.92
            adb shell input keyevent KEYCODE_POWER 
            """.trimIndent() + "\n", script
        )
        val monkey = File(folder, curve).readLines()
        // The monkey file opens with a five-line header that ends in an empty line.
        assertEquals(listOf("type= raw events", "count= 1", "speed= 1.0", "start data >>", ""), monkey.take(5))
        // The pointer goes down (action 0) at 512, 1536 and, as the last line checks, goes up
        // (action 1) at 512, 1024.
        assertEquals("DispatchPointer(1000, 1000, 0, 512.000, 1536.000, 1, 0, 0, 0, 0, 0, 0)", monkey[5])
        val body = monkey.drop(5)
        // Every line after the header alternates DispatchPointer and UserWait, starting and ending
        // with DispatchPointer.
        assertEquals(body.indices.map { if (it % 2 == 0) "DispatchPointer" else "UserWait" }, body.map { it.substringBefore('(') })
        assertEquals("DispatchPointer(1000, 1080, 1, 512.000, 1024.000, 1, 0, 0, 0, 0, 0, 0)", monkey.last())

        // As a test is played: its scripts are pushed, then the .cov runs through bash.
        val cov = "adb shell sleep $startedAt\n$script"
        pushScripts(StandIn.SERIAL, folder)
        val before = StandIn.sent().size
        // Running the text through ProcessRunner as a Script must send exactly these calls, and
        // only log entries after before count. StandIn logs each call's arguments without the
        // leading adb.
        ProcessRunner.startProcess(Script(cov)).waitFor()
        assertEquals(
            listOf(
                "shell sleep $startedAt",
                "shell input tap 540 1200",
                "shell sleep 0.92",
                "shell input swipe 256 512 256 512 500",
                "shell sleep 0.50",
                "shell monkey -f /sdcard/cov/login/$curve 1",
                "shell sleep 0.92",
                "shell input keyevent KEYCODE_POWER"
            ),
            StandIn.sent().drop(before)
        )
        // The monkey file pushed to the phone equals the local one.
        assertEquals(File(folder, curve).readText(), StandIn.onPhone("/sdcard/cov/login/$curve").readText())
    }

    @Test
    fun `a diagonal flick is replayed with the lift-off speed of each axis`() {
        // Nine points 10 ms apart that speed up on both axes: x = 100 + 5 i(i+1) grows and y = 900
        // - 3.5 i(i+1) falls, giving x 460 and y 648 at i = 8.
        val flick = (0..8).map { i -> TouchPoint(i * 10.0, 100f + 5f * i * (i + 1), 900f - 3.5f * i * (i + 1)) }
        // The smoothed output is turned back into TouchPoint so estimateVelocity measures it the
        // same way as the input.
        val fitted = TrajectoryFitter.smoothTrajectory(flick).map { TouchPoint(it.timeMs.toDouble(), it.pointX, it.pointY) }
        val (inX, inY) = TrajectoryFitter.estimateVelocity(flick)
        val (outX, outY) = TrajectoryFitter.estimateVelocity(fitted)
        // The replay speeds a fast axis up by up to half: 1 + 0.5 * v² / (v² + 2500²).
        fun target(v: Float) = v * (1f + 0.5f * v * v / (v * v + 6.25e6f))
        // Each axis must land within 0.2% of its target.
        assertTrue(abs(outX / target(inX) - 1) < 0.002f, "x: $outX for ${target(inX)}")
        assertTrue(abs(outY / target(inY) - 1) < 0.002f, "y: $outY for ${target(inY)}")
    }
}
