/*
 * A ProjectAction case holding a name; data class copy can change the name.
 */
package coverage.project

/**
 * A ProjectAction case holding a name; instances with equal names are equal.
 */
data class UpdateProjectName(val name: String) : ProjectAction
