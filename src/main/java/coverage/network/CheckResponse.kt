/*
 * A serializable status reply: an active flag and an optional date string.
 */
package coverage.network

import kotlinx.serialization.Serializable

@Serializable
data class CheckResponse(
    val isActive: Boolean,
    val lastDate: String?
)
