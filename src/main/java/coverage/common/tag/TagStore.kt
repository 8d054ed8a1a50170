/*
 * Persists each test's tags as a JSON list in tags.json, inside that test's folder under
 * AppSettings.testFolder. loadTags is lenient and returns an empty list for a missing, blank or
 * undecodable file. addTag reads the same file, appends a tag only when its name is new, and
 * rewrites the whole list.
 */
package coverage.common.tag

import coverage.settings.AppSettings
import java.io.File
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object TagStore {
    private val json = Json { configureJson(this) }

    private fun configureJson(builder: JsonBuilder) {
        // Lets files that contain extra fields still decode; those fields are dropped when addTag
        // rewrites the file.
        builder.ignoreUnknownKeys = true
    }

    fun loadTags(testName: String): List<Tag> {
        val tagFile = File(File(AppSettings.testFolder, testName), "tags.json")
        return try {
            val text = tagFile.readText()
            if (text.isBlank()) {
                emptyList()
            } else {
                json.decodeFromString<List<Tag>>(text)
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun addTag(testName: String, tagName: String) {
        val testFolder = File(AppSettings.testFolder, testName)
        testFolder.mkdirs()
        val tagFile = File(testFolder, "tags.json")
        // Unlike loadTags, a file that cannot be read or decoded throws here, so it is not
        // overwritten with the new tag alone.
        val text = if (tagFile.exists()) tagFile.readText() else ""
        val currentTags = (if (text.isBlank()) emptyList() else json.decodeFromString<List<Tag>>(text)).toMutableList()
        // Names must match exactly, including case; a duplicate name leaves the file untouched and
        // keeps the existing tag's color.
        if (!currentTags.any { it.name == tagName }) {
            currentTags.add(Tag.create(name = tagName))
            val jsonString = json.encodeToString<List<Tag>>(currentTags)
            tagFile.writeText(jsonString)
        }
    }
}
