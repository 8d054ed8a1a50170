/*
 * Holds the create screen's state when content is shown: test identity, device settings,
 * preconditions, snapshot numbers, and which dialog, error or tag picker is open.
 */
package coverage.create

import coverage.common.tag.Tag

data class CreateContent(
    val testName: String,
    val recording: Boolean = false,
    val device: String,
    val resolution: String,
    val density: String,
    val description: String = "",
    val preconditions: List<Command> = emptyList(),
    val snapshots: List<Int> = emptyList(),
    val errorDialog: Pair<Any, Any>? = null,
    val dialog: CreateDialog? = null,
    val selectedTag: Tag? = null,
    val showTagDialog: Boolean = false,
    val availableTags: List<Tag> = emptyList()
) :
    CreateUiState {
    /**
     * Prints under the name Content, not CreateContent, matching the short names the other
     * CreateUiState variants print.
     */
    override fun toString(): String =
        "Content(testName=$testName, recording=$recording, device=$device, resolution=$resolution, " +
            "density=$density, description=$description, preconditions=$preconditions, snapshots=$snapshots, " +
            "errorDialog=$errorDialog, dialog=$dialog, selectedTag=$selectedTag, showTagDialog=$showTagDialog, " +
            "availableTags=$availableTags)"
}
