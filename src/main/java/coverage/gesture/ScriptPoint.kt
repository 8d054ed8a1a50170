package coverage.gesture

/** A single point of a gesture script (time in milliseconds). */
data class ScriptPoint(val timeMs: Long, val pointX: Float, val pointY: Float)
