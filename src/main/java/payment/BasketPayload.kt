package payment

import app.payment4.CartItem

/**
 * What a payment method's eligibility check is told about the basket: its total, the delivery
 * address and the items. Serialized to JSON as the check's additional data.
 */
data class BasketPayload(
    val cartValue: String,
    val addressIdUser: Int,
    val cartItems: List<CartItem>,
)
