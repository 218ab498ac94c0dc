package com.velrerex.ixsavia.feature.cart

import com.velrerex.ixsavia.data.ixsavia.model.CampaignLabel

/**
 * The priced totals of a grocery cart. [savedAmount] adds the cart-level discount to every item's
 * discount; [totalPrice] is [total] without the delivery part ([deliveryTotal]).
 */
data class CartSummary(
    val cartId: String?,
    val subtotal: Float,
    val deliveryFee: Float,
    val deliveryTotal: Float,
    val savedAmount: Float,
    val total: Float,
    val totalPrice: Float,
    val targetAudience: String,
    val deliveryAbsoluteDiscount: Float,
    val absoluteDiscount: Float,
    val appliedCampaigns: List<CampaignLabel>?,
    val json: String?
) {
    /** The campaigns applied to the cart, none when the server sent none. */
    val discounts: List<CampaignLabel> get() = appliedCampaigns.orEmpty()
}
