package coverage.common.testresult

import androidx.compose.e.h.p
import coverage.resources.StringResources
import coverage.app.generated.resources.statusFailed
import coverage.app.generated.resources.statusPassed
import coverage.app.generated.resources.statusQuestionable
import org.jetbrains.compose.resources.StringResource

/**
 * Declared from best to worst match; ImageDiff picks one by samePercent.
 */
enum class DiffType(val statusRes: StringResource, val color : Long) {
    SAME(StringResources.statusPassed, p.a.d()),
    SIMILAR(StringResources.statusQuestionable, p.a.f()),
    DIFFERENT(StringResources.statusFailed, p.a.c())
}
