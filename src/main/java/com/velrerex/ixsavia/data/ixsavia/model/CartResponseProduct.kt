package com.velrerex.ixsavia.data.ixsavia.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One line of the cart as the server priced it; [discountedPrice] is the price after the
 * campaigns were spread over the line ("distributed_discounted_price").
 */
@JsonClass(generateAdapter = true)
data class CartResponseProduct(
    @Json(name = "product_id") val productId: String,
    @Json(name = "qty") val quantity: Int,
    @Json(name = "free_qty") val freeQuantity: Int,
    val price: Float,
    @Json(name = "absolute_discount") val absoluteDiscount: Float,
    @Json(name = "applied_campaigns") val appliedCampaigns: List<CampaignLabel>,
    @Json(name = "distributed_discounted_price") val discountedPrice: Float,
    val total: Float,
    val subtotal: Float
)
