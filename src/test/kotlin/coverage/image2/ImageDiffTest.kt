/*
 * Tests the image helpers and the e-mail helpers. compareFiles scores two PNG files with SSIM and
 * returns a diff image as PNG bytes, and convertRawToPng reads a raw capture that starts with a
 * header. The e-mail checks cover sanitizeEmail and isValidEmail. The png helper writes generated
 * images into a folder under the user's home that is kept between tests.
 */
package coverage.image2

import coverage.common.FormattedStringException
import kotlinx.coroutines.runBlocking
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.imageio.ImageIO
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class ImageDiffTest {
    private val dir = File(System.getProperty("user.home"), "image-tests").apply { mkdirs() }

    /**
     * Writes an ARGB image whose every pixel comes from pixel(x, y), 32 by 32 unless sized
     * otherwise, and returns its absolute path.
     */
    private fun png(name: String, width: Int = 32, height: Int = 32, pixel: (Int, Int) -> Int): String {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
        for (y in 0 until height) for (x in 0 until width) image.setRGB(x, y, pixel(x, y))
        return File(dir, name).also { ImageIO.write(image, "png", it) }.absolutePath
    }

    @Test
    fun `identical screenshots compare as one, different ones lower, with a diff image`() {
        // Vertical stripes four pixels wide: columns 0 to 3 black, 4 to 7 white, repeating.
        val stripes = png("a.png") { x, _ -> if (x % 8 < 4) 0xFF000000.toInt() else 0xFFFFFFFF.toInt() }
        val same = compareFiles(stripes, png("b.png") { x, _ -> if (x % 8 < 4) 0xFF000000.toInt() else 0xFFFFFFFF.toInt() })
        assertEquals(1.0, same.ssim, 1e-6)

        // The same stripes turned horizontal score below 0.65.
        val other = compareFiles(stripes, png("c.png") { _, y -> if (y % 8 < 4) 0xFF000000.toInt() else 0xFFFFFFFF.toInt() })
        assertTrue(other.ssim < 0.65, "ssim ${other.ssim}")
        val diff = ImageIO.read(ByteArrayInputStream(other.diffImage))
        assertEquals(32 to 32, diff.width to diff.height)
        // At (0, 4) the images differ, black in one and white in the other, and the diff pixel
        // there has more red than green.
        assertTrue((diff.getRGB(0, 4) shr 16 and 0xFF) > (diff.getRGB(0, 4) shr 8 and 0xFF), "differences are red")

        // Images of different sizes, 16 against 32 wide, score exactly 0.
        assertEquals(0.0, compareFiles(stripes, png("d.png", width = 16) { _, _ -> 0 }).ssim)
    }

    @Test
    fun `a raw screenshot becomes a png, a short file is refused`() = runBlocking {
        // 12 header bytes hold three little-endian ints: width 2, height 2 and 1. They are
        // followed by 2 by 2 pixels of 4 bytes each.
        val raw = ByteBuffer.allocate(12 + 2 * 2 * 4).order(ByteOrder.LITTLE_ENDIAN)
        raw.putInt(2).putInt(2).putInt(1)
        // reverseBytes undoes the buffer's little-endian order, so each pixel's bytes land as R,
        // G, B, A. For example, 0x00FF00FF is stored as 00 FF 00 FF and reads back as opaque green
        // 0xFF00FF00.
        listOf(0xFF0000FF, 0x00FF00FF, 0x0000FFFF, 0x808080FF).forEach { raw.putInt(java.lang.Integer.reverseBytes(it.toInt())) }
        val rawFile = File(dir, "1.raw").apply { writeBytes(raw.array()) }
        val pngFile = File(dir, "1.png")
        convertRawToPng(rawFile.absolutePath, pngFile.absolutePath)

        val image = ImageIO.read(pngFile)
        // Pixels fill the image row by row, so the third one sits at (0, 1).
        assertEquals(listOf(0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFF808080).map { it.toInt() },
            listOf(image.getRGB(0, 0), image.getRGB(1, 0), image.getRGB(0, 1), image.getRGB(1, 1)))

        // 8 bytes are fewer than the 12-byte header, and the conversion throws
        // FormattedStringException.
        rawFile.writeBytes(ByteArray(8))
        assertFailsWith<FormattedStringException> { convertRawToPng(rawFile.absolutePath, pngFile.absolutePath) }
        // Makes runBlocking's result Unit, as a test method must return nothing, instead of the
        // exception that assertFailsWith returns.
        Unit
    }

    @Test
    fun `e-mail is sanitised and checked`() {
        // Spaces and the trailing semicolon are removed; the rest, plus sign included, is kept.
        assertEquals("user.name+tag@example.com", "us er.name+tag@exam ple.com;".sanitizeEmail())
        assertTrue("user.name+tag@example.com".isValidEmail())
        // The empty string, a missing domain or name, a domain without a dot and a one-letter
        // ending are all rejected.
        listOf("", "user@", "user@example", "@example.com", "user@example.c").forEach {
            assertTrue(!it.isValidEmail(), it)
        }
    }
}
