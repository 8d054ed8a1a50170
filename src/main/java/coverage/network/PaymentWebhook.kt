/*
 * A serializable payment record with time, id, amount, device id and e-mail.
 */
package coverage.network

import kotlinx.serialization.Serializable

@Serializable
data class PaymentWebhook(
    val paymentTime: String,
    val paymentId: String,
    val amount: Double,
    val hwid: String,
    val email: String
)
