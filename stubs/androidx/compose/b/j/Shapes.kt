// Stand-in for obfuscated androidx.compose.foundation.shape names (package b.j): CircleShape (h).
@file:Suppress("ClassName")

package androidx.compose.b.j

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object h {
    fun a(): Shape = CircleShape
}
