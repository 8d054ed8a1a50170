/*
 * Gives the app two blocking HTTP calls, activation and status lookup, each run on the IO
 * dispatcher so callers can suspend instead of blocking. Both calls build their address through
 * url(), which adds a path to baseUrl and attaches the e-mail and device id as query parameters.
 * Any non-2xx reply becomes an IOException, and only fetchStatus reads a body, decoding it into
 * CheckResponse.
 */
package coverage.network

import coverage.settings.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * Each instance holds its own Json configuration and state object. The base URL is the licence
 * server's, unless the COVERAGE_API_URL environment variable points it elsewhere.
 */
class ApiClient(
    val baseUrl: String = System.getenv("COVERAGE_API_URL") ?: "https://api.example",
) {
    /**
     * Unknown keys are ignored, so extra fields in the status body do not make decoding fail.
     */
    private val client = Json { ignoreUnknownKeys = true }
    private val state = OkHttpClient()

    /**
     * Sends an empty POST built from AppSettings' email and deviceId, and returns normally only on
     * a 2xx reply.
     */
    suspend fun checkActivation() {
        return withContext(Dispatchers.IO) {
            // The server activates the subscription of this e-mail and device, or refuses.
            val request = Request.Builder()
                .url(url("activate", AppSettings.email, AppSettings.deviceId))
                .post(ByteArray(0).toRequestBody())
                .build()
            // use closes the response even when the refusal exception is thrown inside it.
            state.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Activation refused: HTTP ${response.code}")
            }
        }
    }

    suspend fun fetchStatus(
        email: String,
        hwid: String
    ): CheckResponse {
        return withContext(Dispatchers.IO) {
            val request = Request.Builder().url(url("status", email, hwid)).build()
            state.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Status refused: HTTP ${response.code}")
                // The body is forced non-null, and a missing or malformed isActive makes decoding
                // throw.
                client.decodeFromString<CheckResponse>(response.body!!.string())
            }
        }
    }

    /**
     * For example, path "status" gives baseUrl plus "/status?email=…&hwid=…", with both values
     * percent-encoded, and toHttpUrl throws if baseUrl is not a valid http or https URL.
     */
    private fun url(path: String, email: String, hwid: String): HttpUrl =
        "$baseUrl/$path".toHttpUrl().newBuilder()
            .addQueryParameter("email", email)
            .addQueryParameter("hwid", hwid)
            .build()
}
