/*
 * Describes the body sent for an abandoned cart: the cart's products, vendor, audience, entity,
 * account and chain identifiers, plus two nullable Float values.
 */
package com.velrerex.ixsavia.data.ixsavia.model

import com.velrerex.ixsavia.model.TargetAudienceType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbandonedCartRequest (
    val items: List<CartProduct>,
    @Json(name = "vendor_id")val vendorId: String,
    @Json(name = "target_audience")val targetAudience: TargetAudienceType,
    @Json(name = "global_entity_id")val globalEntityId: String,
    @Json(name = "minimum_order_value")val minOrderValue: Float?,
    @Json(name = "delivery_fee")val deliveryFee: Float?,
    @Json(name = "accountNumber")val accountNumber: String,
    @Json(name = "chainID")val chainID: String,
)
