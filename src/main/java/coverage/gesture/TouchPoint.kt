package coverage.gesture

/** A single touch point with timing information. */
data class TouchPoint(val timeMs: Double, val pointX: Float, val pointY: Float)
