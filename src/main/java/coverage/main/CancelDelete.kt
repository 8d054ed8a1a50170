package coverage.main

/**
 * A data-free MainEvent singleton; equality and toString come from data object.
 */
data object CancelDelete : MainEvent
