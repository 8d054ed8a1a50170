package coverage.project

/**
 * Sealed, so every action lives in this module and package and a when can be exhaustive.
 */
sealed interface ProjectAction

/**
 * No payload; being a data object gives it a readable toString.
 */
data object ShowSubscriptionDialog: ProjectAction
