package coverage.gesture

/** A single touch point with timing information. */
data class TouchPoint(val tMs: Double, val x: Float, val y: Float)
