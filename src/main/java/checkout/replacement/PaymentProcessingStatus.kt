/*
 * Reports a payment's type, status, title and description, with an optional gateway message.
 */
package checkout.replacement

import java.io.Serializable

class PaymentProcessingStatus(
        val type: String,
        val status: String,
        val title: String,
        val description: String,
        val gatewayMessage: String?,
) : Serializable
