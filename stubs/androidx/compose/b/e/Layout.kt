// Stand-in for obfuscated androidx.compose.foundation.layout names (package b.e): RowScope (aG),
// the size modifiers called as Modifier.c, and SizeKt (aJ).
@file:JvmName("ObfuscatedLayout")
@file:Suppress("ClassName")

package androidx.compose.b.e

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

typealias aG = RowScope

/** fillMaxSize */
fun Modifier.c(): Modifier = fillMaxSize()

/** size */
fun Modifier.c(size: Dp): Modifier = size(size)

/** SizeKt, as lowered calls reach it. */
object aJ {
    /** size */
    fun c(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
}
