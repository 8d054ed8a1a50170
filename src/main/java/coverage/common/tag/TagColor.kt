package coverage.common.tag

import androidx.compose.ui.graphics.Color
import androidx.compose.e.h.*

/**
 * Tags store the entry name, so renaming or removing an entry makes existing tags.json files fail
 * to decode, and loadTags then returns no tags.
 */
enum class TagColor(val color: Color, val textColor: Color) {
    RED(
        color = Color(0xFFE53935),
        textColor = Color.Companion.b()
    ),
    PINK(
        color = Color(0xFFD81B60),
        textColor = Color.Companion.b()
    ),
    PURPLE(
        color = Color(0xFF8E24AA),
        textColor = Color.Companion.b()
    ),
    DEEP_PURPLE(
        color = Color(0xFF5E35B1),
        textColor = Color.Companion.b()
    ),
    INDIGO(
        color = Color(0xFF3949AB),
        textColor = Color.Companion.b()
    ),
    BLUE(
        color = Color(0xFF1E88E5),
        textColor = Color.Companion.b()
    ),
    LIGHT_BLUE(
        color = Color(0xFF039BE5),
        textColor = Color.Companion.b()
    ),
    CYAN(
        color = Color(0xFF00ACC1),
        textColor = Color.Companion.b()
    ),
    TEAL(
        color = Color(0xFF00897B),
        textColor = Color.Companion.b()
    ),
    GREEN(
        color = Color(0xFF43A047),
        textColor = Color.Companion.b()
    ),
    LIGHT_GREEN(
        color = Color(0xFF7CB342),
        textColor = Color.Companion.a()
    ),
    LIME(
        color = Color(0xFFC0CA33),
        textColor = Color.Companion.a()
    ),
    YELLOW(
        color = Color(0xFFFDD835),
        textColor = Color.Companion.a()
    ),
    AMBER(
        color = Color(0xFFFFB300),
        textColor = Color.Companion.a()
    ),
    ORANGE(
        color = Color(0xFFFF9800),
        textColor = Color.Companion.b()
    ),
    DEEP_ORANGE(
        color = Color(0xFFFF7043),
        textColor = Color.Companion.b()
    ),
    BROWN(
        color = Color(0xFF8D6E63),
        textColor = Color.Companion.b()
    ),
    GREY(
        color = Color(0xFF78909C),
        textColor = Color.Companion.b()
    ),
    BLUE_GREY(
        color = Color(0xFF607D8B),
        textColor = Color.Companion.b()
    ),
    CORAL(
        color = Color(0xFFFF6F61),
        textColor = Color.Companion.b()
    );


    companion object {
        /**
         * Cached once, since values() allocates a fresh array on every call.
         */
        val valuesList: List<TagColor> = values().toList()

        fun pickRandom(): TagColor {
            // random() throws only on an empty list; this one holds all twenty entries.
            return valuesList.random()
        }
    }

}
