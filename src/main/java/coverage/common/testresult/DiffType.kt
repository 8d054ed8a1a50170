package coverage.common.testresult

import androidx.compose.e.h.p
import coverage.resources.Res
import coverage.resources.status_failed
import coverage.resources.status_passed
import coverage.resources.status_questionable
import org.jetbrains.compose.resources.StringResource

/**
 * Declared from best to worst match; ImageDiff picks one by samePercent.
 */
enum class DiffType(val statusRes: StringResource, val color : Long) {
    SAME(Res.string.status_passed, p.a.d()),
    SIMILAR(Res.string.status_questionable, p.a.f()),
    DIFFERENT(Res.string.status_failed, p.a.c())
}
