package coverage.gesture

/** A single point of a gesture script (time in milliseconds). */
data class ScriptPoint(val tMs: Long, val x: Float, val y: Float)
