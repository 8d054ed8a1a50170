// Stand-in for the obfuscated material3 names that the lowered (decompiled) composables call:
// IconButton (R), Icon (S), MaterialTheme (W), Text (bc), and the ColorScheme and Typography
// getters (declaration order). Each hands on to the real material3 1.7.3; a lowered call runs the
// real composable on the caller's Composer. Bits of `defaults` mark arguments left at their default.
@file:JvmName("ObfuscatedMaterial3")
@file:Suppress("ClassName", "UNCHECKED_CAST")

package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle

/** IconButton */
object R {
    fun a(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, shape: Any?, content: (Composer, Int) -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults)
}

/** Icon */
object S {
    fun a(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}

/** MaterialTheme: W.a.a(composer, W.b) is its colorScheme. */
object W {
    val a: W get() = this
    const val b: Int = 6

    fun a(composer: Composer, changed: Int): ColorScheme = MaterialTheme.colorScheme(composer)
}

/** Text, in the newer 18-argument form (the fourth is autoSize, which 1.7.3 lacks). */
object bc {
    fun a(
        text: String, modifier: Modifier?, color: Long, autoSize: Any?, fontSize: Long, fontStyle: Any?,
        fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer,
        changed, changed1, defaults)
}

fun ColorScheme.a(): Color = primary
fun ColorScheme.c(): Color = primaryContainer
fun ColorScheme.d(): Color = onPrimaryContainer
fun ColorScheme.f(): Color = secondary
fun ColorScheme.h(): Color = secondaryContainer
fun ColorScheme.i(): Color = onSecondaryContainer
fun ColorScheme.j(): Color = tertiary
fun ColorScheme.l(): Color = tertiaryContainer
val ColorScheme.l: Color get() = tertiaryContainer
fun ColorScheme.n(): Color = background
fun ColorScheme.p(): Color = surface
fun ColorScheme.q(): Color = onSurface
fun ColorScheme.r(): Color = surfaceVariant
fun ColorScheme.s(): Color = onSurfaceVariant
fun ColorScheme.w(): Color = error
fun ColorScheme.y(): Color = errorContainer

fun Typography.g(): TextStyle = titleLarge
fun Typography.h(): TextStyle = titleMedium
fun Typography.k(): TextStyle = bodyMedium
fun Typography.l(): TextStyle = bodySmall
