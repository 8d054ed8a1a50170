/*
 * Wraps content in a MaterialTheme that picks one of two fixed color schemes by darkTheme and
 * always applies the same corner shapes. The schemes and shapes are private to this file, so only
 * CoverageTheme exposes them.
 */
package coverage.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * darkTheme defaults to the system setting, so callers pass a value only to force a mode; content
 * is rendered inside the chosen theme.
 */
@Composable
fun CoverageTheme(
    /**
     *true(темная) false(светлая)
     */
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colors = if (darkTheme) DarkColors else LightColors

    MaterialTheme(
        colorScheme = colors,
        shapes = Shapes,
        content = content
    )
}

/**
 * Color roles not listed here, such as the inverse and scrim roles, take lightColorScheme's own
 * defaults; primary and onPrimary are the same values as in DarkColors.
 */
private val LightColors = lightColorScheme(
    primary = Color(0xFFB28FF1),
    onPrimary = Color(0xFF241A3D),
    primaryContainer = Color(0xFFE9DDFF),
    onPrimaryContainer = Color(0xFF2A1B4D),

    secondary = Color(0xFF635B70),
    onSecondary = Color(0xFFFFFFFF),
    secondaryContainer = Color(0xFFE8DEF8),
    onSecondaryContainer = Color(0xFF1D192B),

    tertiary = Color(0xFF3E6B41),
    onTertiary = Color(0xFFFFFFFF),
    tertiaryContainer = Color(0xFFC0ECC4),
    onTertiaryContainer = Color(0xFF00210F),

    error = Color(0xFFBA1A1A),
    onError = Color(0xFFFFFFFF),
    errorContainer = Color(0xFFFFDAD6),
    onErrorContainer = Color(0xFF410002),

    background = Color(0xFFFDF7FF),
    onBackground = Color(0xFF68666F),
    surface = Color(0xFFF0E3F3),
    onSurface = Color(0xFF1D1B20),

    surfaceVariant = Color(0xFFE7E0EC),
    onSurfaceVariant = Color(0xFF49454F),

    outline = Color(0xFF7A757F),
    outlineVariant = Color(0xFFCBC4CF),
)

/**
 * Roles not listed take darkColorScheme's defaults; containers are darker and their on-colors
 * lighter than in LightColors, swapping contrast for dark mode.
 */
private val DarkColors = darkColorScheme(
    primary = Color(0xFFB28FF1),
    onPrimary = Color(0xFF241A3D),
    primaryContainer = Color(0xFF46356E),
    onPrimaryContainer = Color(0xFFEADDFF),

    secondary = Color(0xFFCCC2DC),
    onSecondary = Color(0xFF332D41),
    secondaryContainer = Color(0xFF4A4458),
    onSecondaryContainer = Color(0xFFE8DEF8),

    tertiary = Color(0xFFA5D39A),
    onTertiary = Color(0xFF143018),
    tertiaryContainer = Color(0xFF2B4F2C),
    onTertiaryContainer = Color(0xFFBFF0C4),

    error = Color(0xFFFFB4AB),
    onError = Color(0xFF690005),
    errorContainer = Color(0xFF93000A),
    onErrorContainer = Color(0xFFFFDAD6),

    background = Color(0xFF141218),
    onBackground = Color(0xFF8E8B90),

    surface = Color(0xFF29262F),
    onSurface = Color(0xFFE6E0E9),

    surfaceVariant = Color(0xFF49454F),
    onSurfaceVariant = Color(0xFFCAC4D0),

    outline = Color(0xFF948F99),
    outlineVariant = Color(0xFF49454F),
)


/**
 * Corner radii grow from 4 to 24 dp by size step; inside CoverageTheme, shapes = Shapes resolves
 * to this private value, not to the material3 class it shares a name with.
 */
private val Shapes = Shapes(
    extraSmall = RoundedCornerShape(4.dp),
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(12.dp),
    large = RoundedCornerShape(16.dp),
    extraLarge = RoundedCornerShape(24.dp)
)
