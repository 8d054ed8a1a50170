/*
 * Tests EventMonitor, which reads getevent output from StandIn in coroutines of the given scope
 * and returns grouped input events when stopped. The tests start and stop it by serial. They wait
 * either for getStartedAt or for the scope's child jobs to finish, then inspect the groups that
 * stop returns. The fling callback counts detected flings in an AtomicInteger.
 */
package coverage.device

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import java.util.concurrent.atomic.AtomicInteger
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull

class EventMonitorTest {
    private val scope = CoroutineScope(Job())
    private val flings = AtomicInteger()
    /**
     * The exception handler rethrows, so a failure in the monitor's coroutines is not silently
     * dropped.
     */
    private val monitor = EventMonitor(scope, CoroutineExceptionHandler { _, e -> throw e }, { flings.incrementAndGet() })

    /** Waits until getevent has printed its whole events file and the reader is done. */
    private fun awaitStreamEnd() = runBlocking { scope.coroutineContext.job.children.toList().joinAll() }

    /**
     * Reduces event groups to the timestamps of their BTN_TOUCH DOWN events, one per touch that
     * starts.
     */
    private fun taps(groups: List<List<InputEvent>>) =
        groups.flatten().filter { it.code == "BTN_TOUCH" && it.value == "DOWN" }.map { it.timestamp }

    @Test
    fun `a stopped recording takes no more events and the next one gets each gesture once`() {
        StandIn.reset(events = "two-taps.txt")
        monitor.start(StandIn.SERIAL)
        while (monitor.getStartedAt() == null) Thread.sleep(10)
        // 300 ms lets only part of the events file be read before stopping, so the first recording
        // sees just the tap at 100.000000.
        Thread.sleep(300)
        val first = monitor.stop(StandIn.SERIAL)

        // A second start on the same monitor must begin a fresh recording. After the stream ends
        // it holds both taps, at 100 and 102, each once, in 4 groups.
        monitor.start(StandIn.SERIAL)
        awaitStreamEnd()
        assertNotNull(monitor.getStartedAt()) // the time to this recording's own first event
        val second = monitor.stop(StandIn.SERIAL)
        assertEquals(listOf("100.000000"), taps(first))
        assertEquals(listOf("100.000000", "102.000000"), taps(second))
        assertEquals(4, second.size)
    }

    @Test
    fun `a fast flick is reported as a fling, a slow drag is not`() {
        StandIn.reset(events = "fling.txt")
        monitor.start(StandIn.SERIAL)
        awaitStreamEnd()
        assertEquals(3, taps(monitor.stop()).size)
        assertEquals(2, flings.get()) // the last flick's lift report starts with BTN_TOUCH UP
    }
}
