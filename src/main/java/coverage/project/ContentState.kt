/*
 * Immutable snapshot of the loaded project screen: the project list plus the flags and values
 * behind its create, delete-confirmation, email and subscription dialogs, printed under the short
 * name Content.
 */
package coverage.project

import coverage.status.CoverageStatus

data class ContentState(
    val projects: List<ProjectItem>,
    val showDialog: Boolean = false,
    val newProjectName: String = "",
    val confirmDeleteProject: String? = null,
    val showEmailDialog: Boolean = false,
    val subscription: CoverageStatus? = null,
) : ProjectSelectionState {

    // Reported under the state's short name
    override fun toString(): String =
        "Content(projects=$projects, showDialog=$showDialog, newProjectName=$newProjectName, " +
            "confirmDeleteProject=$confirmDeleteProject, showEmailDialog=$showEmailDialog, subscription=$subscription)"
}
