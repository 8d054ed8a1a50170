package coverage.device

import coverage.common.CommandList
import coverage.common.FormattedStringException
import coverage.common.ProcessRunner
import coverage.image2.Stopwatch
import coverage.resources.Res
import coverage.resources.error_events_empty
import coverage.settings.AppSettings
import java.io.BufferedReader
import java.io.InputStreamReader
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class EventMonitor(
    private val scope: CoroutineScope,
    private val coroutineExceptionHandler: CoroutineExceptionHandler,
    private val onFlingDetected: () -> Unit = {}
) {

    private var samples = mutableListOf<List<InputEvent>>()

    private var firstEventStopwatch = Stopwatch()
    private val startStopwatch = Stopwatch()
    var firstEventDelay: String? = null
        private set
    private var job: Job? = null
    private var process: Process? = null

    fun start(deviceId: String) {
        cancelJob(deviceId)
        // A new list is made instead of clearing the old one, so a list returned by finish keeps
        // its contents.
        samples = mutableListOf()
        // The reader adds to this session's list, never to the one a later start makes.
        val recording = samples
        // A fresh stopwatch, so this session's first event sets firstEventDelay again.
        val firstEventStopwatch = Stopwatch().also { firstEventStopwatch = it }
        startStopwatch.start()
        firstEventDelay = null
        val process = ProcessRunner.startProcess(
            CommandList(listOf(AppSettings.adbPath, "-s", deviceId, "shell", "getevent", "-lt"))
        )
        this.process = process
        // Parsing runs on the IO dispatcher because reading the getevent stream blocks until lines
        // arrive.
        job = scope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val tracker = TouchGestureTracker(
                onGroupCompleteList = { list -> synchronized(recording) { recording.add(list) } },
                onFlingDetected = onFlingDetected
            )
            // lineSequence ends only when the process output closes, so the coroutine stops by
            // being cancelled or by the stream ending.
            BufferedReader(InputStreamReader(process.inputStream)).use { reader ->
                reader.lineSequence().forEach { line ->
                    // Lines still buffered when the recording is stopped are dropped.
                    ensureActive()
                    val event = EventLineParser.parse(line) ?: return@forEach
                    tracker.onEvent(event)
                    // Only the first parsed event starts firstEventStopwatch. firstEventDelay becomes the time
                    // from start to that first event.
                    if (!firstEventStopwatch.isStarted) {
                        firstEventStopwatch.start()
                        firstEventDelay = startStopwatch.elapsed()
                    }
                }
            }
        }
    }

    fun stop(deviceId: String = ""): List<List<InputEvent>> {
        job?.cancel()
        job = null
        destroyProcess()
        // A copy, so a reader that has not yet seen its cancellation cannot change it.
        return synchronized(samples) { samples.toList() }
    }

    fun finish(deviceId: String): List<List<InputEvent>> = stop(deviceId)

    fun getStartedAt(): String? = firstEventDelay

    fun cancelJob(deviceId: String) {
        job?.cancel()
        job = null
        destroyProcess()
    }

    /**
     * Ends getevent and its children. Only the signal is sent: the reader then sees the end of
     * the stream rather than a closed one.
     */
    private fun destroyProcess() {
        process?.let { p ->
            p.descendants().forEach { it.destroyForcibly() }
            p.toHandle().destroyForcibly()
        }
        process = null
    }

    fun recordDelta(value: String) {
        // The first recorded event supplies the base timestamp, so at least one group is required.
        if (samples.isEmpty())
            throw FormattedStringException(Res.string.error_events_empty)
        val eventTime = firstEventStopwatch.elapsed()
        // Example: a base of "12.500000" and an elapsed "0.25" give 12.75, formatted as
        // "12.750000" to match getevent's six fractional digits.
        val time = samples.first().first().timestamp.toDouble() + eventTime.toDouble()
        val timeEvent = BigDecimal(time)
            .setScale(6, RoundingMode.HALF_UP)
            .toString()
        synchronized(samples) { samples.add(
            listOf(
                ReportInputEvent(
                    timestamp = timeEvent,
                    value = value
                )
            )
        ) }
    }
}
