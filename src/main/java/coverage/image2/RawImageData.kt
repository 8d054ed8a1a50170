package coverage.image2

/**
 * Сырые RGBA данные изображения после декодирования PNG.
 */
public data class RawImageData(
    public val width: Int,
    public val height: Int,
    public val rgbaBytes: ByteArray,
)
