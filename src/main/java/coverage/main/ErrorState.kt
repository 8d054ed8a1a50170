/*
 * Screen state carrying an error message, printed as Error(error=...).
 */
package coverage.main

data class ErrorState(val error: String) : ScreenState {
    override fun toString(): String = "Error(error=$error)"
}
