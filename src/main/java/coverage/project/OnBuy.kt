/*
 * A ProjectAction case with no fields; each use refers to the same object.
 */
package coverage.project

data object OnBuy : ProjectAction
