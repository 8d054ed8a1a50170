/*
 * Event sent by the Save button, which is shown only while a recording is running.
 */
package coverage.preconditions2

data object StopRecord : RecordScreenEvent
