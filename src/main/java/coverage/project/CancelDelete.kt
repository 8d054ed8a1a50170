/*
 * A ProjectAction case that is a single shared instance and carries no data.
 */
package coverage.project

data object CancelDelete : ProjectAction
