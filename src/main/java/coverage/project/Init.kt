/*
 * A ProjectAction case with no data, used as a single shared instance.
 */
package coverage.project

data object Init : ProjectAction
