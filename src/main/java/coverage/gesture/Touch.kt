/*
 * Splits a touch gesture's script lines into button-down, move and button-up lists, each empty by
 * default.
 */
package coverage.gesture

import coverage.device.InputEvent as ScriptLine

data class Touch(
    val btnDown: List<ScriptLine> = emptyList(),
    val move: List<ScriptLine> = emptyList(),
    val btnUp: List<ScriptLine> = emptyList()
) : InputEvent
