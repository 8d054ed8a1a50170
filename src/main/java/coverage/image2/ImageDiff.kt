/*
 * Converts a raw little-endian pixel dump into a PNG file, and compares two PNG images by
 * structural similarity (SSIM). decodePng turns PNG bytes into packed R,G,B,A bytes, the same
 * order convertRawToPng reads from a dump. compareSsim decodes both inputs and reduces them to
 * 0..1 luma. It uses blur to get Gaussian-weighted local means and second moments, then computes a
 * per-pixel SSIM map and its mean. The map is drawn as a red heatmap over a dimmed copy of the
 * first image and returned with the mean in ImageDiffResult; compareFiles only reads two paths and
 * delegates.
 */
package coverage.image2

import coverage.resources.Res
import coverage.resources.log_file_too_small
import coverage.common.FormattedStringException
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.imageio.ImageIO
import kotlin.math.exp
import kotlin.math.sqrt

/**
 * Конвертирует сырой дамп пикселей (заголовок + RGBA) в PNG.
 */
public suspend fun convertRawToPng(rawPath: String, pngPath: String) {
    val bytes = File(rawPath).readBytes()
    // The header holds three 4-byte Ints, so anything shorter than 12 bytes is logged and rejected
    // with a formatted exception before any parsing.
    if (bytes.size < 12) {
        Logger.log("\u0424\u0430\u0439\u043b \u0441\u043b\u0438\u0448\u043a\u043e\u043c \u043c\u0430\u043b")
        throw FormattedStringException(Res.string.log_file_too_small)
    }

    // Each Int read advances the buffer by 4, so width, height and the third field come from bytes
    // 0–3, 4–7 and 8–11.
    val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    val width = buffer.int
    val height = buffer.int
    val format = buffer.int
    val bytesPerPixel = 4
    // The tightest possible row in bytes; a third field at least this large is taken as the row
    // stride itself, e.g. width 100 gives 400, and a field of 416 means pixels start at byte 12
    // with rows 416 bytes apart.
    val minRowSize = width * bytesPerPixel
    // Третье поле заголовка либо сам шаг строки, либо формат, за которым идёт шаг строки в пикселях
    val (dataOffset, bytesPerRow) = if (format >= minRowSize) {
        12 to format
    } else if (bytes.size >= 16) {
        // The fourth Int is read as a stride in pixels and kept only if the file size fits it,
        // computed in Long so height*rowSize cannot overflow Int: width 100, height 50, field 104
        // gives rowSize 416 and expected 20816, so files of 20816..20832 bytes use offset 16,
        // otherwise tight rows after a 12-byte header.
        val rowSize = buffer.int * bytesPerPixel
        val expectedSize = 16L + height.toLong() * rowSize
        if (bytes.size in expectedSize..(expectedSize + 16)) {
            16 to rowSize
        } else {
            12 to bytesPerPixel * width
        }
    } else {
        // Fewer than 16 bytes leaves no room for a fourth field, so tight rows after the 12-byte
        // header are assumed.
        12 to minRowSize
    }

    val image = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
    for (y in 0 until height) {
        val rowOffset = dataOffset + y * bytesPerRow
        for (x in 0 until width) {
            val pixelIndex = rowOffset + x * bytesPerPixel
            // Pixels whose 4 bytes run past the end of the file are skipped and keep the image's
            // initial transparent zero, so a truncated dump yields a transparent bottom rather
            // than an exception.
            if (pixelIndex + bytesPerPixel <= bytes.size) {
                val r = bytes[pixelIndex].toInt() and 0xFF
                val g = bytes[pixelIndex + 1].toInt() and 0xFF
                val b = bytes[pixelIndex + 2].toInt() and 0xFF
                val a = bytes[pixelIndex + 3].toInt() and 0xFF
                image.setRGB(x, y, (a shl 24) or (r shl 16) or (g shl 8) or b)
            }
        }
    }
    Logger.log(
        "width=$width height=$height format=$format dataOffset=$dataOffset " +
                "bytesPerRow=$bytesPerRow fileSize=${bytes.size}",
    )
    ImageIO.write(image, "png", File(pngPath))
}

/**
 * Парсит PNG bytes в RGBA pixel buffer.
 */
public fun decodePng(bytes: ByteArray): RawImageData {
    // ImageIO.read returns null when no installed reader recognises the bytes; that case becomes
    // an IllegalArgumentException.
    val image = ImageIO.read(ByteArrayInputStream(bytes))
        ?: throw IllegalArgumentException("Cannot decode PNG image")
    val width = image.width
    val height = image.height
    val rgbaBytes = ByteArray(width * height * 4)
    var index = 0
    for (y in 0 until height) {
        for (x in 0 until width) {
            // getRGB returns default sRGB ARGB whatever the source type, which is unpacked here
            // into R,G,B,A order.
            val argb = image.getRGB(x, y)
            rgbaBytes[index++] = ((argb shr 16) and 0xFF).toByte()
            rgbaBytes[index++] = ((argb shr 8) and 0xFF).toByte()
            rgbaBytes[index++] = (argb and 0xFF).toByte()
            rgbaBytes[index++] = ((argb shr 24) and 0xFF).toByte()
        }
    }
    return RawImageData(width, height, rgbaBytes)
}

/**
 * Одномерное ядро Гаусса из 11 точек с sigma = 1.5, нормированное на сумму.
 */
private val gaussianKernel: FloatArray = run {
    // Weights exp(-x²/(2σ²)) for x = -5..5: the centre is 1 and x = ±5 gives about 0.0039 before
    // normalising; dividing by the sum makes weights add to 1, so a flat image blurs to itself.
    val size = 11
    val sigma = 1.5f
    val center = size / 2
    val raw = FloatArray(size) { i ->
        val x = (i - center).toFloat()
        exp(-(x * x) / (2f * sigma * sigma))
    }
    val sum = raw.sum()
    FloatArray(size) { i -> raw[i] / sum }
}

/** Простейший сепарабельный фильтр по Гауссу по X/Y. */
private fun blur(input: FloatArray, w: Int, h: Int): FloatArray {
    val kernelLen = gaussianKernel.size
    val radius = kernelLen / 2
    val temp = FloatArray(w * h)
    val out = FloatArray(w * h)
    // Горизонтальный проход
    for (y in 0 until h) {
        for (x in 0 until w) {
            var sum = 0f
            for (k in 0 until kernelLen) {
                // Clamping the sample index repeats the edge pixel beyond the border instead of
                // reading outside the row.
                val sx = (x - radius + k).coerceIn(0, w - 1)
                sum += input[y * w + sx] * gaussianKernel[k]
            }
            temp[y * w + x] = sum
        }
    }
    // Вертикальный проход
    for (y in 0 until h) {
        for (x in 0 until w) {
            var sum = 0f
            for (k in 0 until kernelLen) {
                // Running the 1-D kernel over rows into temp and then over columns equals an 11x11
                // Gaussian at 22 multiplies per pixel instead of 121.
                val sy = (y - radius + k).coerceIn(0, h - 1)
                sum += temp[sy * w + x] * gaussianKernel[k]
            }
            out[y * w + x] = sum
        }
    }
    return out
}

/**
 * Сравнивает два PNG по SSIM и строит раскрашенную карту различий.
 */
public fun compareSsim(bytes1: ByteArray, bytes2: ByteArray): ImageDiffResult {
    val img1 = decodePng(bytes1)
    val img2 = decodePng(bytes2)

    val w = img1.width
    val h = img1.height

    // Differently sized inputs skip all pixel work and return SSIM 0.0 with a blank transparent
    // PNG the size of the first image.
    if (w != img2.width || h != img2.height) {
        val emptyDiff = BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB)
        val baos = ByteArrayOutputStream()
        ImageIO.write(emptyDiff, "png", baos)
        return ImageDiffResult(0.0, baos.toByteArray())
    }

    val len = w * h
    val gray1 = FloatArray(len)
    val gray2 = FloatArray(len)
    // Rec. 601 luma weights scaled into 0..1, so white is 1.0 and black is 0; alpha is ignored for
    // the score.
    for (i in 0 until len) {
        val offset = i * 4
        val r1 = (img1.rgbaBytes[offset].toInt() and 0xFF)
        val g1 = (img1.rgbaBytes[offset + 1].toInt() and 0xFF)
        val b1 = (img1.rgbaBytes[offset + 2].toInt() and 0xFF)
        gray1[i] = (0.299f * r1 + 0.587f * g1 + 0.114f * b1) / 255f

        val r2 = (img2.rgbaBytes[offset].toInt() and 0xFF)
        val g2 = (img2.rgbaBytes[offset + 1].toInt() and 0xFF)
        val b2 = (img2.rgbaBytes[offset + 2].toInt() and 0xFF)
        gray2[i] = (0.299f * r2 + 0.587f * g2 + 0.114f * b2) / 255f
    }

    // Локальные средние по гауссову окну с σ = 1.5
    val mu1 = blur(gray1, w, h)
    val mu2 = blur(gray2, w, h)
    // Blurring squares and products gives local E[x²] and E[xy]; subtracting squared means below
    // turns them into variances and covariance.
    val mu1Sq = blur(FloatArray(gray1.size) { i -> gray1[i] * gray1[i] }, w, h)
    val mu2Sq = blur(FloatArray(gray2.size) { i -> gray2[i] * gray2[i] }, w, h)
    val mu1mu2 = blur(FloatArray(gray1.size) { i -> gray1[i] * gray2[i] }, w, h)

    // C1 = 0.01² and C2 = 0.03² for a dynamic range of 1; they keep flat regions finite, e.g. two
    // identical black patches give (C1·C2)/(C1·C2) = 1.
    val C1 = 0.0001f
    val C2 = 0.0009f
    val ssimMap = FloatArray(len)
    var ssimSum = 0.0
    for (i in 0 until len) {
        val m1 = mu1[i]
        val m2 = mu2[i]
        val s1Sq = mu1Sq[i] - m1 * m1
        val s2Sq = mu2Sq[i] - m2 * m2
        val sigma12 = mu1mu2[i] - m1 * m2
        val numerator = (2 * m1 * m2 + C1) * (2 * sigma12 + C2)
        val denominator = (m1 * m1 + m2 * m2 + C1) * (s1Sq + s2Sq + C2)
        val ssim = numerator / denominator
        ssimMap[i] = ssim
        ssimSum += ssim
    }

    val ssimAvg = ssimSum / len.toDouble()

    // Создаём визуальную diff‑карту в стиле heatmap
    val diffImage = BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB)
    for (y in 0 until h) {
        for (x in 0 until w) {
            val index = y * w + x
            val offset = index * 4

            // Raw SSIM can fall below 0, so it is clamped to 0..1 before colouring.
            val ssimVal = ssimMap[index].coerceIn(0f, 1f)

            val r = (img1.rgbaBytes[offset].toInt() and 0xFF)
            val g = (img1.rgbaBytes[offset + 1].toInt() and 0xFF)
            val b = (img1.rgbaBytes[offset + 2].toInt() and 0xFF)
            val a = (img1.rgbaBytes[offset + 3].toInt() and 0xFF)

            // The first image's luma is dimmed to 35%, so even white is about 89 and red overlays
            // stand out.
            val gray = (0.299f * r + 0.587f * g + 0.114f * b) * 0.35f

            // Intensity is 0 at SSIM 0.98 or above; the square root lifts small drops, e.g. SSIM
            // 0.9 gives sqrt(0.08/0.98) ≈ 0.286, so gray 50 becomes red ≈ 108, green and blue ≈
            // 35, while SSIM 0 gives pure red.
            val intensity = sqrt(((0.98f - ssimVal) / 0.98f).coerceAtLeast(0f)) // усиливаем малые fails
            val redF = (gray + intensity * (255f - gray)).coerceAtMost(255f)
            val greenF = gray * (1f - intensity)
            val blueF = gray * (1f - intensity)

            val red = redF.toInt()
            val green = greenF.toInt()
            val blue = blueF.toInt()

            // Alpha is taken from the first image, so its transparent areas stay transparent in
            // the diff.
            diffImage.setRGB(x, y, (a shl 24) or (red shl 16) or (green shl 8) or blue)
        }
    }

    val baos = ByteArrayOutputStream()
    ImageIO.write(diffImage, "png", baos)
    return ImageDiffResult(ssimAvg, baos.toByteArray())
}

/**
 * Both files are read fully into memory before decoding.
 */
public fun compareFiles(path1: String, path2: String): ImageDiffResult {
    return compareSsim(File(path1).readBytes(), File(path2).readBytes())
}
