// Stand-in for obfuscated material icon names (package c.a): Icons (a_2, a_2.a.a() = Icons.Default)
// and Icons.AutoMirrored.Filled (c_2.a).
@file:Suppress("ClassName")

package androidx.compose.c.a

import androidx.compose.material.icons.Icons

object a_2 {
    val a: a_2 get() = this
    fun a(): Icons.Filled = Icons.Default
}

object c_2 {
    val a: Icons.AutoMirrored.Filled get() = Icons.AutoMirrored.Filled
}
