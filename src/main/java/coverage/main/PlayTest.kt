/*
 * A MainEvent carrying the single test item it refers to.
 */
package coverage.main

data class PlayTest(val testItem: TestItem) : MainEvent
