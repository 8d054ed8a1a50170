package coverage.create

/**
 * Event the create screen sends once, when it is first shown.
 */
data object Init : TestDataChange
