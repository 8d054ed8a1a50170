// Stand-in for the compiled (Composer-taking) forms of the material3 composables that composables
// written in that form call: IconButton, Icon, Text (in the newer 18-argument form, whose fourth
// is autoSize, which 1.7.3 lacks) and MaterialTheme's colorScheme getter. Each runs the real
// material3 1.7.3 composable on the caller's Composer; bits of `defaults` mark arguments left at
// their default.
@file:JvmName("LoweredMaterial3")
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle

/** Runs a composable body on the caller's Composer. */
fun <T> runComposable(composer: Composer, body: @Composable () -> T): T =
    (body as (Composer, Int) -> T)(composer, 0)

private fun Int.isDefault(index: Int) = this and (1 shl index) != 0

private fun colorOf(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> Color(value.toULong())
    else -> Color.Unspecified
}

fun IconButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
    interactionSource: MutableInteractionSource?, shape: Any?, content: (Composer, Int) -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) = runComposable(composer) {
    // The shape argument is dropped, whereas the real IconButton draws with it; changed is ignored
    // too.
    IconButton(
        onClick = onClick,
        modifier = if (defaults.isDefault(1)) Modifier else modifier ?: Modifier,
        enabled = if (defaults.isDefault(2)) true else enabled,
        colors = if (defaults.isDefault(3)) IconButtonDefaults.iconButtonColors() else colors!!,
        interactionSource = interactionSource,
        content = content as @Composable () -> Unit,
    )
}

fun Icon(
    imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any?,
    composer: Composer, changed: Int, defaults: Int,
) = runComposable(composer) {
    Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = if (defaults.isDefault(2)) Modifier else modifier ?: Modifier,
        tint = if (defaults.isDefault(3)) LocalContentColor.current else colorOf(tint),
    )
}

fun Text(
    text: String, modifier: Modifier?, color: Long, autoSize: Any?, fontSize: Long, fontStyle: Any?,
    fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = runComposable(composer) {
    // Only text, modifier, color and style reach Text here; autoSize, font size, style, weight and
    // family, letter spacing, decoration, alignment, line height, overflow, wrapping, line limits
    // and onTextLayout are dropped, whereas the real Text applies them.
    Text(
        text = text,
        modifier = if (defaults.isDefault(1)) Modifier else modifier ?: Modifier,
        color = if (defaults.isDefault(2)) Color.Unspecified else colorOf(color),
        style = if (defaults.isDefault(17)) LocalTextStyle.current else style!!,
    )
}

fun MaterialTheme.colorScheme(composer: Composer): ColorScheme = runComposable(composer) { colorScheme }
