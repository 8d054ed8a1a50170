/*
 * Saves and loads one TestData as JSON in a fixed test_data.json file inside a given folder. Both
 * directions use one shared Json configuration.
 */
package coverage.create

import java.io.File

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object TestDataStorage {
    private val json: Json = Json { configureJson() }

    fun save(folder: File, testData: TestData) {
        val file = File(folder.absolutePath, "test_data.json")
        val jsonString = json.encodeToString(testData)
        file.writeText(jsonString)
    }

    fun load(folder: File): TestData? {
        val file = File(folder, "test_data.json")
        return try {
            val jsonString = file.readText()
            json.decodeFromString<TestData>(jsonString)
        } catch (e: Exception) {
            null
        }
    }

    private fun JsonBuilder.configureJson() {
        // Files that hold fields TestData lacks still decode, and saved output is indented for
        // reading.
        ignoreUnknownKeys = true
        prettyPrint = true
    }
}
