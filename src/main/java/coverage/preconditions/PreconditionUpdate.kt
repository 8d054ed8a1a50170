/*
 * Marker type for updates that the precondition screen model receives through dispatch.
 */
package coverage.preconditions

sealed interface PreconditionUpdate
