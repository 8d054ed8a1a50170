/*
 * Draws a pulsing dot: an infinite transition moves a value from 0.4 to 1 and back, and that value
 * sets both the alpha and the radius of a circle in the error colour.
 */
package coverage.views

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The sign of a running recording: a dot in the error colour that pulses.
 */
@Composable
fun recordingAnimation(modifier: Modifier = Modifier) {
    val color = MaterialTheme.colorScheme.error
    // Each half cycle lasts 700 ms, and Reverse makes the value swing back instead of jumping to
    // 0.4.
    val pulse = rememberInfiniteTransition().animateFloat(
        initialValue = 0.4f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(700), RepeatMode.Reverse),
    )
    // The dot takes its size from the modifier; with a zero size the radius is 0 and nothing
    // shows.
    Canvas(modifier) {
        // At pulse 0.4 the factor is 0.6 + 0.16 = 0.76, and at 1 it is 1.0, scaling half the
        // smaller side.
        drawCircle(color = color.copy(alpha = pulse.value), radius = size.minDimension / 2 * (0.6f + 0.4f * pulse.value))
    }
}
