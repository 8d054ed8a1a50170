// Stand-in for the obfuscated Dp builder of androidx.compose.ui.unit (package e.x): i.d(n) = n.dp.
@file:Suppress("ClassName")

package androidx.compose.e.x

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object i {
    fun d(value: Int): Dp = value.dp
}
