/*
 * Groups the down and up script lines of one KeyPower gesture; both default to empty.
 */
package coverage.gesture

import coverage.device.InputEvent as ScriptLine

data class KeyPower(
    val down: List<ScriptLine> = emptyList(),
    val up: List<ScriptLine> = emptyList()
) : InputEvent
