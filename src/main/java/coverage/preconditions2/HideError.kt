/*
 * Event that asks the record screen model to clear its error, sent when the error dialog is
 * dismissed.
 */
package coverage.preconditions2

data object HideError : RecordScreenEvent
