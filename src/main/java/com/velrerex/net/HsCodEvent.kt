/*
 * Serializable payload holding an address id, a branch id and an order amount under snake_case
 * JSON keys.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsCodEvent(
    @SerialName("address_id")
    val addressId: String,
    @SerialName("branch_id")
    val branchId: String,
    @SerialName("order_amount")
    val orderAmount: Double
)
