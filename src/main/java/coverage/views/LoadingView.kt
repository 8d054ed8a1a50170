package coverage.views

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * A loading view with pulsing animated rings, followed by custom content.
 *
 * @param onLoadingComplete Callback to invoke once the delay has elapsed.
 * @param delay How long the loading view should be displayed before the callback is called.
 * @param content Content composable shown below the animated rings.
 */
@Composable
fun LoadingView(
    onLoadingComplete: () -> Unit = {},
    delay: Long = 2_500L,
    content: @Composable () -> Unit = {
        Icon(
            imageVector = androidx.compose.material.icons.Icons.Default.PhotoLibrary,
            contentDescription = null,
            tint = WearColors.TextPrimary,
            modifier = Modifier.size(64.dp),
        )
    },
) {
    // Infinite transition for looping animations
    val infiniteTransition = rememberInfiniteTransition()

    // Pulsing scale animation for the rings
    val scale =
        infiniteTransition.animateFloat(
            initialValue = 1f,
            targetValue = 1.1f,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(1000, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse,
                ),
        )

    // Pulsing alpha for the rings
    val alpha =
        infiniteTransition.animateFloat(
            initialValue = 0.3f,
            targetValue = 1f,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(1_500, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse,
                ),
        )

    // Call back after delay
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it runs once when the view enters composition. A later
        // change to delay or onLoadingComplete does not restart the timer, and leaving composition
        // early cancels it, so the callback never fires. A zero or negative delay calls back at
        // once.
        delay(delay)
        onLoadingComplete()
    }

    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(
                    brush =
                        Brush.verticalGradient(
                            colors =
                                listOf(
                                    MaterialTheme.colorScheme.primaryContainer,
                                    MaterialTheme.colorScheme.primary,
                                ),
                        ),
                ),
        contentAlignment = Alignment.Center,
    ) {
        // The scale and alpha loops last 1000ms and 1500ms each way, so their phases drift and
        // line up again every 6 seconds.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            // The colour is read here because MaterialTheme is composable and cannot be read
            // inside the Canvas draw block.
            val accentColor = MaterialTheme.colorScheme.tertiary

            // Animated rings with a center dot
            Box(
                modifier =
                    Modifier
                        .size(120.dp)
                        .scale(scale.value),
                contentAlignment = Alignment.Center,
            ) {
                // Radii and stroke widths here are in pixels. The rings follow the 120dp box, but
                // the 30px dot changes size with screen density.
                Canvas(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    val centerPoint = Offset(size.width / 2, size.height / 2)

                    // Outer ring
                    drawCircle(
                        color = Color.White.copy(alpha = alpha.value * 0.5f),
                        radius = size.minDimension / 2,
                        style = Stroke(width = 3f),
                    )

                    // Fainter inner rings
                    for (ring in 1 until 4) {
                        // For ring = 1, 2, 3 the alpha factor is 0.2, 0.1 and about 0.067, and the
                        // radius is 0.85, 0.7 and 0.55 times half the smaller side.
                        drawCircle(
                            color = Color.White.copy(alpha = alpha.value * 0.2f / ring),
                            radius = size.minDimension / 2 * (1f - ring * 0.15f),
                            style = Stroke(width = 2f),
                        )
                    }

                    // Center dot
                    drawCircle(
                        color = accentColor,
                        radius = 30f,
                        center = centerPoint,
                    )
                }
            }

            // The scale applies only to the ring box and does not change layout, so the content
            // does not move as the rings pulse.
            content()
        }
    }

}

/** Colours of the loading view's content, drawn on its primary gradient. */
internal object WearColors {
    val TextPrimary = Color.White
}
