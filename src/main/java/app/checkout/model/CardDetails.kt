/*
 * Holds card values as given; expiry month, expiry year, payment method and name are private and
 * cannot be read outside the class.
 */
package app.checkout.model

class CardDetails(
    val last4: String,
    private val expiryMonth: String,
    private val expiryYear: String,
    private val paymentMethod: String?,
    private val name: String?,
    val checkoutBin: String?,
    val schemeLocal: String?,
)
