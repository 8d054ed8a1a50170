/*
 * Immutable snapshot of the loaded screen: every test item, the search text, the selected tag, all
 * tags, and which dialog or delete confirmation is open.
 */
package coverage.main

import coverage.common.tag.Tag

data class ContentState(
    val allItems: List<TestItem>,
    val playingItem: TestItem? = null,
    val dialogState: DialogState? = null,
    val searchQuery: String = "",
    val showCreateTagDialog: Boolean = false,
    val newTagText: String = "",
    val allTags: List<Tag> = emptyList(),
    val selectedTag: Tag? = null,
    val confirmDeleteTestItem: TestItem? = null
) : ScreenState {

    /**
     * Recomputed through TestFilter on every read from allItems, searchQuery and selectedTag, so
     * nothing is cached.
     */
    val visibleItems
        get() = TestFilter.filter(
            items = allItems,
            searchQuery = searchQuery,
            selectedTag = selectedTag,
        )

    /**
     * Prints under the name Content rather than the class name.
     */
    override fun toString(): String =
        "Content(allItems=$allItems, playingItem=$playingItem, dialogState=$dialogState, " +
            "searchQuery=$searchQuery, showCreateTagDialog=$showCreateTagDialog, newTagText=$newTagText, " +
            "allTags=$allTags, selectedTag=$selectedTag, confirmDeleteTestItem=$confirmDeleteTestItem)"
}
