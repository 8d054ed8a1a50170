/*
 * Three outcome levels for an image comparison, each pairing a status string resource with a
 * display color.
 */
package coverage.common.testresult

import androidx.compose.ui.graphics.Color
import coverage.resources.Res
import coverage.resources.status_failed
import coverage.resources.status_passed
import coverage.resources.status_questionable
import org.jetbrains.compose.resources.StringResource

enum class DiffType(val statusRes: StringResource, val color : Long) {
    /**
     * Colors are stored as Compose's packed color value converted to Long.
     */
    SAME(Res.string.status_passed, Color.Green.value.toLong()),
    SIMILAR(Res.string.status_questionable, Color.Yellow.value.toLong()),
    DIFFERENT(Res.string.status_failed, Color.Red.value.toLong())
}
