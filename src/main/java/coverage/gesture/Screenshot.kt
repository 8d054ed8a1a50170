/*
 * Wraps the single script line of a recognised Screenshot gesture as an InputEvent.
 */
package coverage.gesture

import coverage.device.InputEvent as ScriptLine

data class Screenshot(val line: ScriptLine) : InputEvent
