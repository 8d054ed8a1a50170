package coverage.image2

/**
 * Результат сравнения двух скринов.
 *
 * @param ssim Индекс структурного сходства (среднее по изображению).
 * @param diffImage Раскрашенная разница (PNG в байтах) для визуальной оценки.
 */
public data class ImageDiffResult(
    public val ssim: Double,
    public val diffImage: ByteArray,
)
