package coverage.edit

import coverage.main.ImageInfo
import java.io.File

// Data class for image viewer dialog
data class ImageDialogState(
    val imageInfo: ImageInfo,
    val expectedImage: File,
    val runImage: File,
    val diffImage: File,
)
