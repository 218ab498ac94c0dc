package app.orders

import com.velrerex.vendor.StoreType

/**
 * One past order as the order history lists it.
 *
 * @property id the order id
 * @property logo the vendor's logo URL
 * @property branchId the vendor (branch) the order was placed with
 * @property orderCreationTime when the order was placed, in epoch seconds
 * @property total what the customer paid, fees and tip included
 * @property hasReview whether the order is still active (the state info's active flag)
 * @property orderStatus the state info's status, for example "failed"
 * @property displayType the delivery option of the order
 * @property countryId the vendor's country, which gives the currency
 * @property vendor the vendor's store type
 * @property reorder whether the order can be placed again
 */
data class OrderModel(
    val id: String,
    val logo: String?,
    val vendorName: String,
    val branchId: String?,
    val restaurantId: Int?,
    val orderCreationTime: Long,
    val total: Double,
    val hasReview: Boolean?,
    val orderStatus: String,
    val displayType: Int?,
    val deliveryProvider: String,
    val countryId: Int,
    val vendor: StoreType?,
    val reorder: Reorder?,
) {
    /** Whether the order can be reordered, and why not when it can't. */
    data class Reorder(
        val available: Boolean?,
        val message: String?,
    )
}
