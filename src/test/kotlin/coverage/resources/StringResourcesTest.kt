/*
 * Checks the generated string resources in English and the default language, plus the app icon,
 * without a screen. all gathers every StringResource by reflection over the two generated classes.
 * env builds a ResourceEnvironment for each language, which getString and getDrawableResourceBytes
 * then read from. Every string must load in usable form from both files, and one string's
 * placeholder must be filled by its argument.
 */
package coverage.resources

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceEnvironment
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.ThemeQualifier
import org.jetbrains.compose.resources.getDrawableResourceBytes
import org.jetbrains.compose.resources.getString
import java.io.ByteArrayInputStream
import javax.imageio.ImageIO
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class StringResourcesTest {
    // Every StringKey.<key> extension property, from both files that declare them.
    private val all: List<StringResource> = listOf("StringResourcesKt", "StringResourcesTailKt")
        .flatMap { Class.forName("coverage.resources.$it").methods.toList() }
        .filter { it.returnType == StringResource::class.java && it.parameterTypes.contentEquals(arrayOf(StringKey::class.java)) }
        .map { it.invoke(null, StringKey) as StringResource }
        .distinctBy { it.key }

    // The library picks the file by language: English reads values-en, any other values. The system
    // environment asks the screen for its density, which a headless run lacks, so the tests build
    // their own through the constructor that the library keeps internal.
    private fun env(language: String) = ResourceEnvironment::class.java.constructors.single()
        .newInstance(LanguageQualifier(language), RegionQualifier(""), ThemeQualifier.LIGHT, DensityQualifier.MDPI) as ResourceEnvironment
    private val en = env("en")
    private val ru = env("ru")

    @Test
    fun `all strings load in English and in the Russian default, each from its own range`() = runBlocking {
        // This is the number of distinct keys, so adding or removing a string makes the test fail
        // until the number is updated.
        assertEquals(111, all.size)
        for (env in listOf(en, ru)) for (resource in all) {
            val text = getString(env, resource)
            // A failure names the key and the text that was loaded.
            assertTrue(text.isNotBlank() && "string|" !in text && '\n' !in text, "${resource.key}: '$text'")
        }
        assertEquals(listOf("OK", "Cancel", "Delete"), listOf(Res.string.ok, Res.string.cancel, Res.string.delete).map { getString(en, it) })
        // The Russian environment reads the default file, which holds these translations.
        assertEquals(listOf("OK", "Отмена", "Удалить"), listOf(Res.string.ok, Res.string.cancel, Res.string.delete).map { getString(ru, it) })
    }

    @Test
    fun `an argument fills the text's placeholder`() = runBlocking {
        // The argument replaces the placeholder in both languages.
        assertEquals("Project: demo", getString(en, Res.string.delete_project_description, "demo"))
        assertEquals("Проект: demo", getString(ru, Res.string.delete_project_description, "demo"))
    }

    @Test
    fun `the window icon is a readable image`() {
        val bytes = runBlocking { getDrawableResourceBytes(en, Res.drawable.appIcon) }
        // ImageIO.read gives null for data it cannot decode, so an unreadable icon fails here; a
        // readable one must be 64 pixels wide.
        assertEquals(64, ImageIO.read(ByteArrayInputStream(bytes)).width)
    }
}
