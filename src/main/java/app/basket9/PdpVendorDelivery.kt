/*
 * Holds a vendor's name with an optional delivery fee, discounted fee and discount percentage.
 */
package app.basket9

data class PdpVendorDelivery(
    val vendorName: String,
    val deliveryFee: Double?,
    val discountedDeliveryFee: Double?,
    val discountPercentage: Double?,
)
