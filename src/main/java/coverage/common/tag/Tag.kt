/*
 * A serializable tag name paired with a color; create assigns a random color.
 */
package coverage.common.tag

import kotlinx.serialization.Serializable

@Serializable
data class Tag(val name: String, val tagColor: TagColor) {


    companion object {
        fun create(name: String): Tag {
            return Tag(name = name, tagColor = TagColor.pickRandom())
        }
    }
}
