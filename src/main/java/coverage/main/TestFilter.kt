/*
 * Filters the main list's tests. An item stays when it has the selected tag, or no tag is
 * selected, and when the query is empty or found case-insensitively in its name or description.
 */
package coverage.main

import coverage.common.tag.Tag

object TestFilter {
    fun filter(items: List<TestItem>, searchQuery: String, selectedTag: Tag?): List<TestItem> {
        return matches(items, searchQuery, selectedTag)
    }
}

private fun matches(items: List<TestItem>, filterText: String, selectedTag: Tag?): List<TestItem> {
    return items.filter {
        (selectedTag == null || it.tag == selectedTag) &&
                (filterText.isEmpty() || it.testName.contains(filterText, ignoreCase = true) ||
                        it.description?.contains(filterText, ignoreCase = true) == true)
    }
}
