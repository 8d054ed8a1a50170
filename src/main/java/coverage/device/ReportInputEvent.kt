/*
 * A synthetic event that defaults to device custom and code SCREENSHOT, so callers supply only
 * timestamp and value.
 */
package coverage.device

data class ReportInputEvent(
    override val timestamp: String,
    override val device: String = "custom",
    val type: String = "",
    override val code: String = "SCREENSHOT",
    override val value: String
) : InputEvent {

    override fun toString(): String = "[$timestamp] $device: $type $code $value"

    companion object
}
