/*
 * Defines the JSON body for creating an anything order with kotlinx.serialization. The shared
 * order fields sit beside the pickup fields, and the pickup name sits in a nested object.
 */
package com.velrerex.net.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Callers must pass the fields that have no default, such as the item list, pickup coordinates and
 * extraData.
 */
@Serializable
class HsCreateAnythingOrder(
    @SerialName("note") val note: String = "",
    @SerialName("address_id") val addressId: String,
    @SerialName("branch_id") val branchId: String,
    @SerialName("local_id") val localId: String = "",
    @SerialName("force_duplicated_order_create") val forceDuplicatedOrderCreate: Boolean = false,
    @SerialName("wallets") val wallets: List<Int> = emptyList(),
    @SerialName("coupon") val coupon: String = "",
    @SerialName("orderitems") val orderItems: List<HsCreateOrderItem>,

    @SerialName("description") val description: String,
    @SerialName("estimated_value") val estimatedValue: String,
    @SerialName("type") val orderType: String,
    @SerialName("pickup_latitude") val pickupLatitude: Double,
    @SerialName("pickup_longitude") val pickupLongitude: Double,

    @SerialName("extra_data") val extraData: ExtraData,

) {
    /**
     * Serialized as its own object, so the name is written as extra_data.pickup_name.
     */
    @Serializable
    class ExtraData(@SerialName("pickup_name") var pickupName: String)
}
