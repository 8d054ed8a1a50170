/*
 * Screen event carrying a new file name; toString drops the Event suffix.
 */
package coverage.preconditions2

data class UpdateNameEvent(val fileName: String) : ScreenEvent {
    override fun toString(): String = "UpdateName(fileName=$fileName)"
}
