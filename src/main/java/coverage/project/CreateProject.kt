/*
 * A ProjectAction case holding a name; two instances are equal when their names match.
 */
package coverage.project

data class CreateProject(val name: String) : ProjectAction
