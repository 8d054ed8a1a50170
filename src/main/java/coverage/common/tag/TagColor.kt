/*
 * A fixed palette of twenty tag colors, each pairing a background color with the text color drawn
 * on top of it. Tag.create gets its color from pickRandom, which picks uniformly from the cached
 * entry list, so each entry has a 1 in 20 chance.
 */
package coverage.common.tag

import androidx.compose.ui.graphics.Color

/**
 * Tags store this enum by entry name in tags.json, so renaming or removing an entry makes saved
 * tags fail to decode.
 */
enum class TagColor(val color: Color, val textColor: Color) {
    RED(
        color = Color(0xFFE53935),
        textColor = Color.White
    ),
    PINK(
        color = Color(0xFFD81B60),
        textColor = Color.White
    ),
    PURPLE(
        color = Color(0xFF8E24AA),
        textColor = Color.White
    ),
    DEEP_PURPLE(
        color = Color(0xFF5E35B1),
        textColor = Color.White
    ),
    INDIGO(
        color = Color(0xFF3949AB),
        textColor = Color.White
    ),
    BLUE(
        color = Color(0xFF1E88E5),
        textColor = Color.White
    ),
    LIGHT_BLUE(
        color = Color(0xFF039BE5),
        textColor = Color.White
    ),
    CYAN(
        color = Color(0xFF00ACC1),
        textColor = Color.White
    ),
    TEAL(
        color = Color(0xFF00897B),
        textColor = Color.White
    ),
    GREEN(
        color = Color(0xFF43A047),
        textColor = Color.White
    ),
    /**
     * LIGHT_GREEN, LIME, YELLOW and AMBER are the only entries with black text; all the others use
     * white.
     */
    LIGHT_GREEN(
        color = Color(0xFF7CB342),
        textColor = Color.Black
    ),
    LIME(
        color = Color(0xFFC0CA33),
        textColor = Color.Black
    ),
    YELLOW(
        color = Color(0xFFFDD835),
        textColor = Color.Black
    ),
    AMBER(
        color = Color(0xFFFFB300),
        textColor = Color.Black
    ),
    ORANGE(
        color = Color(0xFFFF9800),
        textColor = Color.White
    ),
    DEEP_ORANGE(
        color = Color(0xFFFF7043),
        textColor = Color.White
    ),
    BROWN(
        color = Color(0xFF8D6E63),
        textColor = Color.White
    ),
    GREY(
        color = Color(0xFF78909C),
        textColor = Color.White
    ),
    BLUE_GREY(
        color = Color(0xFF607D8B),
        textColor = Color.White
    ),
    CORAL(
        color = Color(0xFFFF6F61),
        textColor = Color.White
    );


    companion object {
        /**
         * Built once, so pickRandom does not copy the entries array on every call; the order
         * follows the declaration order.
         */
        val valuesList: List<TagColor> = values().toList()

        fun pickRandom(): TagColor {
            return valuesList.random()
        }
    }

}
