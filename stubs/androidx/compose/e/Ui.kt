// Stand-in for obfuscated androidx.compose.ui names (package e): Modifier (x_2) and its companion
// (x_2.b), TextOverflow.Ellipsis (TextOverflow.b()), and the Alignment and FontWeight getters
// (declaration order).
@file:JvmName("ObfuscatedUi")
@file:Suppress("ClassName")

package androidx.compose.e

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

typealias x_2 = Modifier

val Modifier.Companion.b: Modifier get() = Modifier

fun TextOverflow.Companion.b(): TextOverflow = TextOverflow.Ellipsis

/** Alignment.Center */
fun Alignment.Companion.e(): Alignment = Alignment.Center

/** Alignment.CenterVertically */
fun Alignment.Companion.k(): Alignment.Vertical = Alignment.CenterVertically

/** FontWeight.Normal */
fun FontWeight.Companion.d(): FontWeight = FontWeight.Normal

/** FontWeight.Medium */
fun FontWeight.Companion.e(): FontWeight = FontWeight.Medium
