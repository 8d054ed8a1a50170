/*
 * A ProjectAction case with no data; being a data object, its toString prints ConfirmDelete.
 */
package coverage.project

data object ConfirmDelete : ProjectAction
