/*
 * Sealed root of the record screen's events, so a when over them can be checked as exhaustive.
 */
package coverage.preconditions2

sealed interface RecordScreenEvent
