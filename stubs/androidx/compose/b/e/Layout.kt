// Stand-in for obfuscated androidx.compose.foundation.layout names (package b.e): RowScope (aG),
// the size modifiers (aJ, and Modifier.c), Spacer (aR) and RowScope.align (scope.a).
@file:JvmName("ObfuscatedLayout")
@file:Suppress("ClassName")

package androidx.compose.b.e

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.runComposable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

typealias aG = RowScope

/** fillMaxSize */
fun Modifier.c(): Modifier = fillMaxSize()

/** size */
fun Modifier.c(size: Dp): Modifier = size(size)

/** SizeKt: width (a), size (c) */
object aJ {
    fun a(modifier: Modifier, width: Dp): Modifier = modifier.width(width)
    fun c(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
}

/** Spacer, in source form and lowered */
object aR {
    @Composable
    fun a(modifier: Modifier) = Spacer(modifier)

    @JvmName("aLowered")
    fun a(modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) { Spacer(modifier) }
}

/** RowScope.align */
fun RowScope.a(modifier: Modifier, alignment: Alignment.Vertical): Modifier = with(this) { modifier.align(alignment) }

/** Arrangement.End */
fun Arrangement.b(): Arrangement.Horizontal = Arrangement.End

/** Arrangement.SpaceEvenly */
fun Arrangement.f(): Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
