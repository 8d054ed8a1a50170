/*
 * Decodes an image file off the main thread and draws it once ready; nothing is drawn while
 * loading or when reading or decoding fails.
 */
package coverage.image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.skia.Image as SkiaImage
import java.io.File

@Composable
fun renderFileImage(
    file: File,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit

) {
    val path = file.path
    // Keyed on the path, so a new path resets the bitmap to null and the old image vanishes until
    // the new one is decoded.
    val bitmap = remember(path) { mutableStateOf<ImageBitmap?>(null) }
    // Restarts whenever the path changes, cancelling any load still running for the previous path.
    LaunchedEffect(path) {
        bitmap.value = withContext(Dispatchers.Default) {
            // Any read or decode exception becomes null instead of propagating.
            kotlin.runCatching {
                SkiaImage.makeFromEncoded(file.readBytes()).toComposeImageBitmap()
            }.getOrNull()
        }
    }
    val image = bitmap.value
    if (image != null) {
        Image(
            bitmap = image,
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale
        )
    }
}
