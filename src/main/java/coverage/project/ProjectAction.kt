package coverage.project

/**
 * Sealed, so every action lives in this module and package and a when can be exhaustive.
 */
sealed interface ProjectAction

/**
 * No payload; being a data object gives it a readable toString.
 */
data object ShowSubscriptionDialog: ProjectAction

/** Retries after an error: the list and the licence status are loaded again. */
data object ClearError : ProjectAction

/** Deletes a project without asking. */
data class DeleteProjectAction(val name: String) : ProjectAction
