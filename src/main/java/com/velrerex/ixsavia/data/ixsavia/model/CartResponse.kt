package com.velrerex.ixsavia.data.ixsavia.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The cart as the server priced it after a get or an update. Only applied_campaigns and json may
 * be absent or null.
 */
@JsonClass(generateAdapter = true)
data class CartResponse(
    @Json(name = "cart_id") val cartId: String,
    val items: List<CartResponseProduct>,
    @Json(name = "applied_campaigns") val appliedCampaigns: List<CampaignLabel>?,
    val total: Float,
    val subtotal: Float,
    @Json(name = "absolute_discount") val absoluteDiscount: Float,
    @Json(name = "delivery_fee") val deliveryFee: Float,
    @Json(name = "delivery_total") val deliveryTotal: Float,
    @Json(name = "target_audience") val targetAudience: String,
    @Json(name = "delivery_absolute_discount") val deliveryAbsoluteDiscount: Float,
    var json: String? = null
)
