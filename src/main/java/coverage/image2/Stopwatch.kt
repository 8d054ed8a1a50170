/*
 * Measures elapsed monotonic time and formats it as seconds with six microsecond digits. start
 * places the mark that elapsed later measures from, so start must run first.
 */
package coverage.image2

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.TimeSource

/**
 * Микросекундный секундомер на TimeSource.
 */
public class Stopwatch {
    private val timeSource = TimeSource.Monotonic
    /**
     * Stays null until start; elapsed dereferences it with !!, so calling elapsed first throws a
     * NullPointerException.
     */
    private var startMark: TimeSource.Monotonic.ValueTimeMark? = null

    public var isStarted: Boolean = false
        private set

    /**
     * Старт секундомера, возвращает отформатированное время, прошедшее с только что поставленной отметки.
     */
    public fun start(): String {
        isStarted = true
        startMark = timeSource.markNow()
        // The mark was just taken, so this returns a near-zero reading such as "0.000003".
        return formatMicros(startMark!!.elapsedNow())
    }

    /**
     * Вернуть время с времени старта.
     */
    public fun elapsed(): String {
        val mark = startMark!!
        return formatMicros(mark.elapsedNow())
    }

    private fun formatMicros(duration: Duration): String {
        val totalUs = duration.toLong(DurationUnit.MICROSECONDS)
        val seconds = totalUs / MICROS_IN_SECOND
        // padStart keeps six digits: 1234567 µs gives "1.234567", 5 µs gives "0.000005".
        val micros = (totalUs % MICROS_IN_SECOND).toInt().toString().padStart(6, '0')
        return "$seconds.$micros"
    }

    public companion object {
        private const val MICROS_IN_SECOND: Long = 1_000_000
    }
}
