// Stand-in for obfuscated androidx.compose.foundation names (package b): Modifier.background (t).
@file:Suppress("ClassName")

package androidx.compose.b

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object t {
    fun a(modifier: Modifier?, color: Color, shape: Shape): Modifier = (modifier ?: Modifier).background(color, shape)
}
