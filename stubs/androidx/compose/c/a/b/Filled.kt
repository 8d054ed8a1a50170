// Stand-in for obfuscated filled material icons (package c.a.b), each called as X.a(Icons.Default).
@file:Suppress("ClassName")

package androidx.compose.c.a.b

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

object e {
    fun a(receiver: Icons.Filled): ImageVector = receiver.Delete
}

object b_2 {
    fun a(receiver: Icons.Filled): ImageVector = receiver.Check
}
