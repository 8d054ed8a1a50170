package coverage.edit

/**
 * Sealed, so every subtype lives in this package and a when over actions can be exhaustive.
 */
sealed interface EditAction {
    /** The names the screen sends Init and Save by. */
    companion object {
        val InitAction: EditAction get() = Init
        val SaveAction: EditAction get() = Save
    }
}
