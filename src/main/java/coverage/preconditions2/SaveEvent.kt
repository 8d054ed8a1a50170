/*
 * Singleton screen event for saving; toString yields the short label "Save".
 */
package coverage.preconditions2

data object SaveEvent : ScreenEvent {
    override fun toString(): String = "Save"
}
