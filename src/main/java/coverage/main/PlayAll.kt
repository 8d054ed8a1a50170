/*
 * A data-free MainEvent singleton; equality and toString come from data object.
 */
package coverage.main

data object PlayAll : MainEvent
