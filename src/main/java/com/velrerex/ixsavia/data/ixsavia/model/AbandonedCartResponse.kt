/*
 * Moshi-generated model of a cart response, mapping snake_case JSON keys onto camelCase
 * properties.
 */
package com.velrerex.ixsavia.data.ixsavia.model

import com.velrerex.ixsavia.model.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Codegen rejects JSON that lacks any non-null property without a default, while items and
 * appliedCampaigns accept null; json is mutable and defaults to null, so it can be filled in after
 * parsing.
 */
@JsonClass(generateAdapter = true)
data class AbandonedCartResponse(
    @Json(name = "cart_id") val cartId: String,
    @Json(name = "chain_id") val chainId: String,
    val items: List<Product>?,
    @Json(name = "applied_campaigns") val appliedCampaigns: List<CampaignLabel>?,
    val total: Float,
    val subtotal: Float,
    @Json(name = "absolute_discount") val absoluteDiscount: Float,
    @Json(name = "delivery_fee") val deliveryFee: Float,
    @Json(name = "delivery_total") val deliveryTotal: Float,
    @Json(name = "target_audience") val targetAudience: String,
    @Json(name = "delivery_absolute_discount") val deliveryAbsoluteDiscount: Float,
    @Json(name = "vendor_id") val vendorId: String,
    var json: String? = null
)
