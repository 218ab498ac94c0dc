/*
 * Describes a cart sent for a vendor and audience. The item list and the three identifiers are
 * required, while the minimum order value and the delivery fee may be null or absent in JSON.
 */
package com.velrerex.ixsavia.data.ixsavia.model

import com.velrerex.ixsavia.model.TargetAudienceType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartRequest(
        val items: List<CartProduct>,
        @Json(name = "vendor_id")
        val vendorId: String,
        @Json(name = "target_audience")
        val targetAudience: TargetAudienceType,
        @Json(name = "global_entity_id")
        val globalEntityId: String,
        @Json(name = "minimum_order_value")
        val minOrderValue: Float?,
        @Json(name = "delivery_fee")
        val deliveryFee: Float?
)
