package com.velrerex.net

import com.velrerex.net.vendor.HsRestaurant
import com.velrerex.net.vendor.toDomain
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsBranch(
    val id: String,
    val status: String = "",
    val labels: List<String> = emptyList(),
    @SerialName("campaign_ids") val campaignIds: List<String> = emptyList(),
    val pickup: Boolean,
    @SerialName("restaurant_id") val restaurantId: String,
    val restaurant: HsRestaurant,
    @SerialName("reference_id") val referenceId: String = "",
    @SerialName("accept_credit_card") val acceptCreditCard: Boolean,
    @SerialName("accept_cash_on_delivery") val acceptCashOnDelivery: Boolean,
    @SerialName("fast_delivery") val fastDelivery: Boolean,
    @SerialName("food_characteristics") val foodCharacteristics: List<HsFoodCharacteristic>,
    val latitude: Double,
    val longitude: Double,
    val local: HsLocal
)

/**
 * Matching is exact and case-sensitive, so "Open" is not Open. Unlisted text is kept rather than
 * rejected, e.g. "paused" becomes Other("paused").
 */
private fun String.toBranchStatus(): Branch.Status = when(this) {
        "open" -> Branch.Status.Open
        "closed" -> Branch.Status.Closed
        "busy" -> Branch.Status.Busy
        "soon" -> Branch.Status.Soon
        "ready" -> Branch.Status.Ready
        else -> Branch.Status.Other(this)
}


/**
 * foodCharacteristics is mapped element by element, keeping its order.
 */
fun HsBranch.toDomain(): Branch {
    return Branch(
            id = id,
            status = status.toBranchStatus(),
            labels = labels,
            campaignIds = campaignIds,
            pickup = pickup,
            restaurantId = restaurantId,
            restaurant = restaurant.toDomain(),
            referenceId = referenceId,
            acceptCreditCard = acceptCreditCard,
            acceptCashOnDelivery = acceptCashOnDelivery,
            fastDelivery = fastDelivery,
            foodCharacteristics = foodCharacteristics.map(HsFoodCharacteristic::toDomain),
            latitude = latitude,
            longitude = longitude,
            local = local.toDomain()
    )
}
