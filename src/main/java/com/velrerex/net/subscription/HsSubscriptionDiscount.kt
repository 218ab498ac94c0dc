package com.velrerex.net.subscription

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key still decodes. Only title_en,
 * detail_en, coupon and auto_applied use SerialName keys; amount is kept as text.
 */
@Serializable
@TypeMarker(type = "subscriptionDiscounts")
data class HsSubscriptionDiscount(
    /**
     * Discount description
     */
    val title: String? = null,
    /**
     * English title
     */
    @SerialName("title_en")
    val titleEn: String? = null,
    /**
     * Discount extra description
     */
    val detail: String? = null,
    /**
     * English detail
     */
    @SerialName("detail_en")
    val detailEn: String? = null,
    /**
     * Coupon code of the discount
     */
    @SerialName("coupon")
    val couponCode: String? = null,
    /**
     * The currency of the monetary amount of the discount
     */
    val currency: String? = null,
    /**
     * The amount of money discount for subscription
     */
    val amount: String? = null,
    /**
     * If this property is true, the discount will be applied automatically
     */
    @SerialName("auto_applied")
    val autoApplied: Boolean? = null,
) : Identifiable()
