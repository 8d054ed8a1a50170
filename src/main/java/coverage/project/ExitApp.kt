/*
 * A ProjectAction case that is a single shared instance and carries no fields.
 */
package coverage.project

data object ExitApp : ProjectAction
