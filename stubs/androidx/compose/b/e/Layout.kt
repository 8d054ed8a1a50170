// Stand-in for obfuscated androidx.compose.foundation.layout names (package b.e): RowScope (aG),
// the size modifiers called as Modifier.c, SizeKt (aJ: a width, c size) and Spacer (aR).
@file:JvmName("ObfuscatedLayout")
@file:Suppress("ClassName")

package androidx.compose.b.e

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

typealias aG = RowScope

/** fillMaxSize */
fun Modifier.c(): Modifier = fillMaxSize()

/** size */
fun Modifier.c(size: Dp): Modifier = size(size)

/** SizeKt, called as aJ.a(modifier, dp) (width) and aJ.c(modifier, dp) (size). */
object aJ {
    fun a(modifier: Modifier, width: Dp): Modifier = modifier.width(width)
    fun c(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
}

/** Spacer */
object aR {
    @Composable
    fun a(modifier: Modifier) = Spacer(modifier)
}
