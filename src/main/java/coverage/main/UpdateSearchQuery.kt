/*
 * A MainEvent carrying the search query text as entered.
 */
package coverage.main

data class UpdateSearchQuery(val query: String) : MainEvent
