package coverage.gesture

import coverage.image2.Logger
import kotlin.math.abs
import kotlin.math.hypot

/**
 * Turns a recorded trajectory into scripted points whose lift-off velocity
 * matches the observed one.
 */
object TrajectoryFitter {
    /** Gain that rises from 1 toward [multiplier] as |[speed]| grows past about 2500 px/s. */
    private fun speedGain(speed: Float, multiplier: Float): Float {
        // A multiplier of 1 or less never reduces speed; the gain stays 1.
        if (multiplier <= 1f) {
            return 1f
        }
        val squared = speed * speed
        // 6.25e6 is 2500 squared; at 2500 px/s and multiplier 1.5 the gain is 1 + 0.5 * 0.5 =
        // 1.25. The sign of speed does not matter.
        return 1f + (multiplier - 1f) * (squared / (squared + 6.25e6f))
    }

    /**
     * Rounds the trajectory to scripted points with unique timestamps and, from
     * four points on, corrects the tail of each axis toward the observed
     * lift-off velocity scaled by [speedGain].
     */
    fun smoothTrajectory(touchPoints: List<TouchPoint>): List<ScriptPoint> {
        val points = enforceMonotonicTime(touchPoints)
        // Fewer than four points come back only time-rounded. This also covers empty input, so
        // first() and last() below see at least four points.
        if (points.size < 4) {
            return points
        }

        // Targets come from the raw, unrounded times; the quantized velocity is only logged for
        // comparison.
        val (observedX, observedY) = estimateVelocity(touchPoints)
        val quantizedVelocity = Pair(
            axisVelocity(points, axisIndex = 0),
            axisVelocity(points, axisIndex = 1)
        )
        val targetX = observedX * speedGain(observedX, MOTION_SPEEDUP)
        val targetY = observedY * speedGain(observedY, MOTION_SPEEDUP)
        val spanMs = touchPoints.last().timeMs - touchPoints.first().timeMs
        val spanPx = hypot(
            (touchPoints.last().pointX - touchPoints.first().pointX).toDouble(),
            (touchPoints.last().pointY - touchPoints.first().pointY).toDouble()
        ).toFloat()
        // A zero span would divide by zero, so the rate is reported as 0.
        val samplesPerSec = if (spanMs > 0) (touchPoints.size - 1) / (spanMs / 1_000.0) else 0.0
        Logger.log(
            "Жёст: точек=${touchPoints.size}, длительность=${"%.0f".format(spanMs)} мс," +
            " частота=${"%.0f".format(samplesPerSec)} Гц, путь=${"%.0f".format(spanPx)} px"
        )
        Logger.log(
            "Скорость отрыва: реальная=(${observedX}, ${observedY}) px/s," +
            " квантованная=(${quantizedVelocity.first}, ${quantizedVelocity.second}) px/s," +
            " множитель=$MOTION_SPEEDUP, цель=(${targetX}, ${targetY}) px/s"
        )
        return correctAxes(Pair(targetX, targetY), points)
    }

    /**
     * Rounds times to whole milliseconds and makes them strictly increasing;
     * positions are kept.
     */
    fun enforceMonotonicTime(points: List<TouchPoint>): List<ScriptPoint> {
        // Starting at Long.MIN_VALUE lets the first point keep its rounded time.
        var previousT = Long.MIN_VALUE
        val monotonic = ArrayList<ScriptPoint>(points.size)
        for (p in points) {
            val t = when {
                // A time that rounds onto or before the previous one is pushed 1 ms past it, so
                // 10.2, 10.4, 10.9 become 10, 11, 12. Collisions can carry later points forward.
                Math.round(p.timeMs) <= previousT -> previousT + 1
                else -> Math.round(p.timeMs)
            }
            previousT = t
            monotonic += ScriptPoint(t, p.pointX, p.pointY)
        }
        return monotonic
    }

    /** Lift-off velocity of the raw samples per axis, in px/s. */
    fun estimateVelocity(touchPoints: List<TouchPoint>): Pair<Float, Float> {
        val t = touchPoints.map { it.timeMs }
        return Pair(
            regressSlope(t, touchPoints.map { it.pointX }),
            regressSlope(t, touchPoints.map { it.pointY })
        )
    }

    /** Lift-off velocity of one axis (0 = x, 1 = y) of the scripted points. */
    private fun axisVelocity(points: List<ScriptPoint>, axisIndex: Int): Float {
        val t = points.map { it.timeMs.toDouble() }
        val coords = points.map { if (axisIndex == 0) it.pointX else it.pointY }
        return regressSlope(t, coords)
    }

    /**
     * Slope at the last sample of a quadratic least-squares fit over at most 20
     * trailing samples within [VELOCITY_WINDOW_MS] of the end, stopping at a gap
     * longer than [VELOCITY_IDLE_GAP_MS]. Times are in ms, the slope is per second.
     */
    private fun regressSlope(timestampsMs: List<Double>, coords: List<Float>): Float {
        // timestampsMs must not be empty, and coords must be at least as long.
        val endMs = timestampsMs.last()
        val times = FloatArray(20)
        val values = FloatArray(20)
        var n = 0
        var previousMs = endMs
        var index = timestampsMs.size - 1
        while (index >= 0 && n < 20) {
            val ageMs = endMs - timestampsMs[index]
            // The last sample always enters, since its age is 0 and the gap test needs n > 0.
            if (ageMs > VELOCITY_WINDOW_MS || n > 0 && previousMs - timestampsMs[index] > VELOCITY_IDLE_GAP_MS) {
                break
            }
            // Times are negative seconds with the last sample at 0, so the linear coefficient of
            // the fit is the slope at lift-off, in units per second.
            times[n] = (-ageMs / 1_000.0).toFloat()
            values[n] = coords[index]
            previousMs = timestampsMs[index]
            n++
            index--
        }
        // A single sample gives no slope.
        if (n < 2) return 0f
        if (n == 2) return (values[0] - values[1]) / (times[0] - times[1])
        var sumT = 0f; var sumTT = 0f; var sumTTT = 0f; var sumTTTT = 0f
        var sumV = 0f; var sumTV = 0f; var sumTTV = 0f
        for (i in 0 until n) {
            val t = times[i]; val v = values[i]
            val tt = t * t
            val ttt = tt * t
            sumT += t; sumTT += tt; sumTTT += ttt; sumTTTT += ttt * t
            sumV += v; sumTV += t * v; sumTTV += tt * v
        }
        val count = n.toFloat()

        // These are centered sums of the normal equations for v = a + b t + c t²; Cramer's rule
        // below solves for b alone.
        val slopeTable = sumTT - sumT * sumT / count
        val slopeValue = sumTV - sumT * sumV / count
        val slopeTTTable = sumTTT - sumT * sumTT / count
        val slopeTTValue = sumTTV - sumTT * sumV / count
        val slopeTTTT = sumTTTT - sumTT * sumTT / count
        val denominator = slopeTable * slopeTTTT - slopeTTTable * slopeTTTable
        // This is zero only for degenerate time sets, such as all samples at one time; the slope
        // is reported as 0 then.
        if (denominator == 0f) return 0f
        return (slopeValue * slopeTTTT - slopeTTValue * slopeTTTable) / denominator
    }

    /** Corrects the x axis, then the y axis. */
    private fun correctAxes(velocity: Pair<Float, Float>, points: List<ScriptPoint>): List<ScriptPoint> {
        var current = points
        // The y pass starts from the x result. Timestamps are shared by both axes, so the y pass
        // shifts them only when the x pass skipped a slow axis; else it moves only y positions.
        for (axis in 0 until 2) {
            val targetV = if (axis == 0) velocity.first else velocity.second
            current = correctAxis(current, axis, targetV, retime = axis == 0 || abs(velocity.first) < MIN_VEL)
        }
        return current
    }

    /**
     * Moves the lift-off velocity of one axis toward [targetVel]: first, where
     * [retime] allows, by shifting inner timestamps by 1 ms, then, if that is
     * not close enough, by blending the tail's position steps toward their mean step.
     */
    private fun correctAxis(
        points: List<ScriptPoint>,
        axisIndex: Int,
        targetVel: Float,
        retime: Boolean
    ): List<ScriptPoint> {
        // Axes slower than MIN_VEL are skipped.
        if (abs(targetVel) < MIN_VEL) return points
        val t = points.map { it.timeMs.toDouble() }
        val lastT = t.last()

        // The tail starts inside the velocity window, at most 20 points back, and after the last long gap.
        val quietBoundary = t.indexOfFirst { it >= lastT - VELOCITY_WINDOW_MS }.coerceAtLeast(0)
        // This is negative for fewer than 20 points; maxOf then keeps the start at quietBoundary.
        val capWindow = points.size - 20
        val earliestStart = maxOf(quietBoundary, capWindow)
        var scanStart = earliestStart
        // Scanning from the end picks the latest gap; the tail starts right after it.
        for (index in points.size - 1 downTo earliestStart + 1) {
            if (t[index] - t[index - 1] > VELOCITY_IDLE_GAP_MS) {
                scanStart = index
                break
            }
        }
        val extraSteps = points.size - scanStart - 1
        // Fewer than three tail points leave nothing to reshape.
        if (extraSteps < 2) return points

        // First pass: shift inner timestamps while that brings the velocity closer to the target.
        val redone = points.toMutableList()
        val last = points.size - 1
        var bestWork = points
        fun cost(): Float = relativeError(axisVelocity(redone, axisIndex), targetVel)
        var current = cost()
        var timingError = current
        var improved = true
        // Greedy search: each step accepts the first ±1 ms shift that lowers the error, and it
        // ends when no shift helps.
        outer@ while (retime && improved && current > EXPAND_TOLERANCE) {
            improved = false
            // The first and last points never move, so the overall duration is kept.
            for (p in last - 1 downTo 1) {
                for (delta in intArrayOf(1, -1)) {
                    val saved = redone[p].timeMs
                    val shifted = saved + delta
                    // Shifts that would tie or cross a neighbour are skipped, keeping times
                    // strictly increasing.
                    if (shifted <= redone[p - 1].timeMs || shifted >= redone[p + 1].timeMs) continue
                    redone[p] = redone[p].copy(timeMs = shifted)
                    val next = cost()
                    // The 1e-6 margin ignores float noise, so each accepted shift strictly lowers
                    // the error and the loop ends.
                    if (next < current - 1e-6f) {
                        current = next
                        improved = true
                        if (current < timingError) {
                            timingError = current
                            // A snapshot is needed because redone keeps being mutated.
                            bestWork = redone.toList()
                        }
                        break
                    }
                    redone[p] = redone[p].copy(timeMs = saved)
                }
                // Jumps back to the while test, which now stops.
                if (current <= EXPAND_TOLERANCE) continue@outer
            }
        }
        var work = bestWork
        // Timing alone came close enough, so positions are left untouched.
        if (timingError <= SPREAD_TOLERANCE) return work

        // Second pass: pick the blend fraction by a grid search, then refine it with up to three secant steps.
        fun coordinate(point: ScriptPoint): Float = if (axisIndex == 0) point.pointX else point.pointY
        val totalJump = coordinate(work[last]) - coordinate(work[scanStart])
        // The tail moves half a pixel or less on this axis, leaving nothing to redistribute.
        if (abs(totalJump) <= 0.5f) return work
        val newStep = totalJump / extraSteps
        val iterations = 20
        var bestFraction = 0f
        // Fraction 0 reproduces the original tail, so this is the baseline error.
        var bestError = relativeError(
            axisVelocity(simulateAxis(extraSteps, ::coordinate, work, last, scanStart, newStep, axisIndex, 0f), axisIndex),
            targetVel
        )
        var observedVel = axisVelocity(
            simulateAxis(extraSteps, ::coordinate, work, last, scanStart, newStep, axisIndex, 0f), axisIndex)
        // The grid steps by 0.05 up to 1, where every tail step equals newStep.
        for (i in 1..iterations) {
            val fraction = i.toFloat() / iterations
            val error = relativeError(
                axisVelocity(simulateAxis(extraSteps, ::coordinate, work, last, scanStart, newStep, axisIndex, fraction), axisIndex),
                targetVel
            )
            if (error < bestError) {
                bestError = error
                bestFraction = fraction
                observedVel = axisVelocity(
                    simulateAxis(extraSteps, ::coordinate, work, last, scanStart, newStep, axisIndex, fraction), axisIndex)
            }
        }
        var fraction = bestFraction
        var observed = observedVel
        // Secant steps: the velocity change per 0.01 of fraction estimates how far to move toward
        // the target.
        for (i in 0 until 3) {
            if (relativeError(observed, targetVel) <= EXPAND_TOLERANCE) break
            val nudge = 0.01f
            val after = axisVelocity(simulateAxis(extraSteps, ::coordinate, work, last, scanStart, newStep, axisIndex, fraction + nudge), axisIndex)
            val slope = after - observed
            if (abs(slope) < 1e-4f) break
            // Clamped so steps stay between the original ones and the mean.
            val candidate = (fraction + (targetVel - observed) * nudge / slope).coerceIn(0f, 1f)
            val error = relativeError(axisVelocity(simulateAxis(extraSteps, ::coordinate, work, last, scanStart, newStep, axisIndex, candidate), axisIndex), targetVel)
            // The negated test also stops when error is NaN.
            if (!(error < bestError)) break
            bestError = error
            bestFraction = candidate
            observed = axisVelocity(simulateAxis(extraSteps, ::coordinate, work, last, scanStart, newStep, axisIndex, candidate), axisIndex)
            fraction = candidate
        }
        // Otherwise the positions stay as the time-shift pass left them.
        if (bestError < SPREAD_TOLERANCE) {
            work = simulateAxis(extraSteps, ::coordinate, work, last, scanStart, newStep, axisIndex, bestFraction)
            Logger.log(
                "Скорость отрыва после поправки: ось=$axisIndex" +
                " цель=$targetVel получилось=$observed"
            )
        } else {
            Logger.log(
                "Подгонка скорости отрыва не сошлась: ось=$axisIndex " +
                "цель=$targetVel ближайшее=$observed"
            )
        }
        return work
    }

    /** Relative error |v - target| / max(|target|, 1). */
    private fun relativeError(velocity: Float, target: Float): Float =
        abs(velocity - target) / maxOf(abs(target), 1f)

    /**
     * Rebuilds one axis of the points from [base] on, backward from the point at
     * [target]: each step becomes its original step moved by [weight] toward
     * [totalJump]. Points before [base] and the other axis are kept.
     */
    private fun simulateAxis(
        extraSteps: Int,
        pickAxis: (ScriptPoint) -> Float,
        work: List<ScriptPoint>,
        target: Int,
        base: Int,
        totalJump: Float,
        axisIndex: Int,
        weight: Float
    ): List<ScriptPoint> {
        val coords = FloatArray(extraSteps + 1)
        // Built backward from the fixed end point. When [totalJump] is the mean step, as in
        // correctAxis, the new steps sum to the old total, so the point at base keeps its position
        // too. For example, steps 2, 4, 6 with mean 4 and weight 0.5 become 3, 4, 5.
        coords[extraSteps] = pickAxis(work[target])
        for (i in extraSteps - 1 downTo 0) {
            val diff = pickAxis(work[base + i + 1]) - pickAxis(work[base + i])
            coords[i] = coords[i + 1] - (diff + weight * (totalJump - diff))
        }
        return work.mapIndexed { index, point ->
            when {
                index < base -> point
                // target must equal base + extraSteps so index - base stays within coords.
                axisIndex == 0 -> point.copy(pointX = coords[index - base])
                else -> point.copy(pointY = coords[index - base])
            }
        }
    }

    /** Upper limit of the lift-off velocity gain; see [speedGain]. */
    private const val MOTION_SPEEDUP = 1.5f

    /** Below this target velocity, in px/s, an axis is left as it is. */
    private const val MIN_VEL = 150f

    /** Relative velocity error at which the search stops. */
    private const val EXPAND_TOLERANCE = 0.0005f

    /** Relative velocity error that is accepted as a result. */
    private const val SPREAD_TOLERANCE = 0.002f

    /** Trailing time span, in ms, used for the velocity fit. */
    private const val VELOCITY_WINDOW_MS = 100.0

    /** Gap between samples, in ms, that ends the velocity fit. */
    private const val VELOCITY_IDLE_GAP_MS = 40.0
}
