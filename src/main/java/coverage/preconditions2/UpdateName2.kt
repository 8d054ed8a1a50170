package coverage.preconditions2

data class UpdateName2(val fileName: String) : ScreenEvent2 {
    /**
     * Prints the name UpdateName, not UpdateName2, so logs show it that way.
     */
    override fun toString(): String = "UpdateName(fileName=$fileName)"
}
