// Stand-in for the obfuscated androidx.compose.ui.unit names (package e.x) that lowered calls use:
// Int.dp (i.d).
@file:Suppress("ClassName")

package androidx.compose.e.x

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object i {
    fun d(value: Int): Dp = value.dp
}
