/*
 * Holds the serializable request body for creating an order, mapping each property to its
 * snake_case JSON key.
 */
package com.velrerex.net.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only addressId, branchId and orderItems have no default and must be passed.
 */
@Serializable
class HsCreateOrder(
    @SerialName("note") val note: String = "",
    @SerialName("address_id") val addressId: String,
    @SerialName("branch_id") val branchId: String,
    @SerialName("local_id") val localId: String = "",
    @SerialName("force_duplicated_order_create") val forceDuplicatedOrderCreate: Boolean = false,
    @SerialName("wallets") val wallets: List<Int> = emptyList(),
    @SerialName("coupon") val coupon: String = "",
    @SerialName("orderitems") val orderItems: List<HsCreateOrderItem>
)
