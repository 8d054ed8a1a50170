package coverage.gesture

import coverage.input.ScriptLine

/**
 * Carries exactly one script line, unlike the list-based events.
 */
data class Screenshot(val line: ScriptLine) : InputEvent
