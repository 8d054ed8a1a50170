// Stand-in for obfuscated filled material icons (package c.a.b), each called as X.a(Icons.Default).
// The letters follow the icons' names in alphabetical order, as the callers' uses confirm.
@file:Suppress("ClassName")

package androidx.compose.c.a.b

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.filled.Screenshot
import androidx.compose.material.icons.filled.Smartphone
import androidx.compose.material.icons.filled.Tag
import androidx.compose.material.icons.filled.TouchApp
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    fun a(receiver: Icons.Filled): ImageVector = receiver.Add
}

object b_2 {
    fun a(receiver: Icons.Filled): ImageVector = receiver.Check
}

object c_2 {
    fun a(receiver: Icons.Filled): ImageVector = receiver.Clear
}

object e {
    fun a(receiver: Icons.Filled): ImageVector = receiver.Delete
}

/** The sleep precondition's icon. */
object i {
    fun a(receiver: Icons.Filled): ImageVector = receiver.Pause
}

object j {
    fun a(receiver: Icons.Filled): ImageVector = receiver.PlayArrow
}

/** The recorded-events precondition's icon. */
object p {
    fun a(receiver: Icons.Filled): ImageVector = receiver.TouchApp
}

object h {
    fun a(receiver: Icons.Filled): ImageVector = receiver.Fullscreen
}

object k {
    fun a(receiver: Icons.Filled): ImageVector = receiver.Remove
}

object l {
    fun a(receiver: Icons.Filled): ImageVector = receiver.Screenshot
}

object n {
    fun a(receiver: Icons.Filled): ImageVector = receiver.Smartphone
}

object o {
    fun a(receiver: Icons.Filled): ImageVector = receiver.Tag
}
