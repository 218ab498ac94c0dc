/*
 * Request body for a time estimation call, serialized with snake_case JSON keys.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so every listed key is required when decoding.
 */
@Serializable
class HsTimeEstimationRequest(
        @SerialName("branch_id") val branchId: Int,
        @SerialName("delivery_option") val deliveryOption: Int,
        @SerialName("delivery_latitude") val deliveryLatitude: Double,
        @SerialName("delivery_longitude") val deliveryLongitude: Double,
        @SerialName("cart_items") val cartItems: List<HsCartItem>,
        @SerialName("cart_id") val cartId: String,
)
