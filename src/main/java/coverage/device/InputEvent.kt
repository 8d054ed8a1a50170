/*
 * Shared fields of events read from getevent and of inserted report markers.
 */
package coverage.device

sealed interface InputEvent {
    val timestamp: String

    val device: String
    val code: String
    val value: String
}
