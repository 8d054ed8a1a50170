// Stand-in for obfuscated androidx.compose.ui names (package e): Modifier (x_2) and its companion
// (x_2.b), and TextOverflow.Ellipsis (TextOverflow.b()).
@file:JvmName("ObfuscatedUi")
@file:Suppress("ClassName")

package androidx.compose.e

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

typealias x_2 = Modifier

val Modifier.Companion.b: Modifier get() = Modifier

fun TextOverflow.Companion.b(): TextOverflow = TextOverflow.Ellipsis
