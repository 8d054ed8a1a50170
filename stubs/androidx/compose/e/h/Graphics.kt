// Stand-in for obfuscated androidx.compose.ui.graphics names (package e.h = ui.graphics),
// mapped from their use and handing on to the real Compose Color.
@file:JvmName("ObfuscatedGraphics")
package androidx.compose.e.h

import androidx.compose.ui.graphics.Color

/** Color's companion as decompiled code sees it: getters return the packed value. */
object p {
    val a = ColorCompanion

    object ColorCompanion {
        fun c(): Long = Color.Red.value.toLong()
        fun d(): Long = Color.Green.value.toLong()
        fun f(): Long = Color.Yellow.value.toLong()
    }
}

/** Text colour on light backgrounds. */
fun Color.Companion.a(): Color = Color.Black

/** Text colour on dark backgrounds. */
fun Color.Companion.b(): Color = Color.White

typealias ay = androidx.compose.ui.graphics.Shape
