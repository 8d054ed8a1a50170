package coverage.network

import b.ao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.a
import kotlinx.coroutines.d

/**
 * Each instance holds its own Json configuration and state object. The base URL is fixed.
 */
class ApiClient {
    private val client = Json { a(true) }
    private val state = ao()
    val baseUrl = "https://api.example"

    suspend fun checkActivation() {
        return withContext(Dispatchers.d()) {
        }
    }

    suspend fun fetchStatus(
        sortField: String,
        sortDirection: String
    ) {
        return withContext(Dispatchers.d()) {
        }
    }
}
