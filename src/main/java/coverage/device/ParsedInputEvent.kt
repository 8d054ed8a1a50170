/*
 * One matched getevent line, whose toString writes it back in a bracketed form the parser accepts.
 */
package coverage.device

data class ParsedInputEvent(
    override val timestamp: String,
    override val device: String,
    val type: String,
    override val code: String,
    override val value: String
) : InputEvent {

    override fun toString(): String = "[$timestamp] $device: $type $code $value"
}
