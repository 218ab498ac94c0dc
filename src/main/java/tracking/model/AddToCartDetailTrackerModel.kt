/*
 * Holds the vendor and product details reported for one add-to-cart event; price is kept as text.
 */
package tracking.model

data class AddToCartDetailTrackerModel (
    val chainId: String,
    val vendorId: String,
    val ratingQuantity: Int,
    val rating: Double,
    val ownDelivery: Boolean,
    val cuisineNames: List<String>,
    val chainName: String,
    val cartMinimumReached: Boolean,
    val productId: String,
    val productPrice:String,
)
