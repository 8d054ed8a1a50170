// Stand-in for the obfuscated Compose runtime names that the lowered (decompiled) composables call,
// each mapped from its use and handing on to the real androidx.compose.runtime 1.7.3.
@file:JvmName("ObfuscatedRuntime")
@file:Suppress("ClassName", "FunctionName")

package androidx.compose.d

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

typealias s = Composer
typealias bN = ScopeUpdateScope

/** ComposerKt helpers. */
object A {
    fun a(composer: Composer, info: String) = sourceInformation(composer, info)
    fun a(composer: Composer, key: Int, info: String) = sourceInformationMarkerStart(composer, key, info)
    fun a(composer: Composer) = sourceInformationMarkerEnd(composer)
    fun a(key: Int, dirty1: Int, dirty2: Int, info: String) = traceEventStart(key, dirty1, dirty2, info)
    fun b(): Boolean = isTraceInProgress()
    fun c() = traceEventEnd()
}

/** updateChangedFlags (internal in 1.7.3): keeps the "static" bits and turns "same" into "unknown". */
object bp {
    fun a(flags: Int): Int {
        val lowBits = flags and 306783378
        val highBits = flags and 613566756
        return (flags and -920350135) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }
}

/** shouldExecute (not in runtime 1.7.3). */
fun Composer.a(parametersChanged: Boolean, flags: Int): Boolean = parametersChanged || !skipping

/** updateRememberedValue */
fun Composer.a(value: Any?) = updateRememberedValue(value)

/** changed */
fun Composer.b(value: Any?): Boolean = changed(value)

/** startReplaceGroup */
fun Composer.b(key: Int) = startReplaceGroup(key)

/** changed (Int) */
fun Composer.d(value: Int): Boolean = changed(value)

/** endReplaceGroup */
fun Composer.i() = endReplaceGroup()

/** startRestartGroup */
fun Composer.c(key: Int): Composer = startRestartGroup(key)

/** changedInstance */
fun Composer.c(value: Any?): Boolean = changedInstance(value)

/** endRestartGroup */
fun Composer.m(): ScopeUpdateScope? = endRestartGroup()

/** skipToGroupEnd */
fun Composer.o() = skipToGroupEnd()

/** rememberedValue */
fun Composer.t(): Any? = rememberedValue()

/** Composer.Empty, reached as s.a.a(). */
val Composer.Companion.a: EmptyValue get() = EmptyValue

object EmptyValue {
    fun a(): Any = Composer.Empty
}

/** updateScope */
fun ScopeUpdateScope.a(block: (Composer, Int) -> Unit) = updateScope(block)
