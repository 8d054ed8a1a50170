/*
 * A ProjectAction case holding a name string, compared by value.
 */
package coverage.project

data class ShowDeleteDialog(val name: String) : ProjectAction
