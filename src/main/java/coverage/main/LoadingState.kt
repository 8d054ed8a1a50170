/*
 * Singleton screen state with no data, printed simply as Loading.
 */
package coverage.main

data object LoadingState : ScreenState {
    override fun toString(): String = "Loading"
}
