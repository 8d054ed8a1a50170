/*
 * Event sent by the Record button, which is enabled only once a file name is entered.
 */
package coverage.preconditions2

data object StartRecord : RecordScreenEvent
