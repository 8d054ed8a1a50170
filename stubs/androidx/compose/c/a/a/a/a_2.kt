// Stand-in for the obfuscated auto-mirrored filled icon that the toolbar calls: ArrowBack.
@file:Suppress("ClassName")

package androidx.compose.c.a.a.a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    fun a(receiver: Icons.AutoMirrored.Filled): ImageVector = receiver.ArrowBack
}
