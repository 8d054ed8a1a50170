package coverage.gesture

/** Marker interface for touch-based commands (tap, long tap, curve). */
sealed interface TouchAction : ScriptCommand
