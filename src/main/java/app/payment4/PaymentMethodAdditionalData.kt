package app.payment4

import java.io.Serializable

/**
 * Order details sent along when asking whether a payment method may be used: the amount to pay,
 * the delivery address and the items in the cart.
 */
data class PaymentMethodAdditionalData(
    val amount: String,
    val addressId: Int,
    val items: List<OrderItems>
) : Serializable
