package app.ordertracking

import com.velrerex.net.CartItem

/**
 * What the time estimation service needs to estimate one vendor's cart: the vendor, how the order
 * is fulfilled (FulfillmentType.code), which page asks (OriginatingPage.code), where it goes and
 * what is in the cart.
 */
data class SingleVendorTesInput(
    val vendorId: Int,
    val fulfillmentType: Int,
    val originatingPage: Int,
    val latitude: Double,
    val longitude: Double,
    val orderItems: List<CartItem>,
    val cartId: String,
)
