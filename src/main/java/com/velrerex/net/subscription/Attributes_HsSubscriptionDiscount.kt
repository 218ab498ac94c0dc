/*
 * Holds the serializable attribute data for a subscription discount, built from an
 * HsSubscriptionDiscount through the companion factory. Every field is nullable and defaults to
 * null, and four of them use JSON keys that differ from their property names.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import jsonapi.AttributeEntity

/**
 * kotlinx.serialization identifies this type by this serial name rather than by the Kotlin class
 * name.
 */
@Serializable
@SerialName("Attributes_subscriptionDiscounts")
data class Attributes_HsSubscriptionDiscount(
    val amount: String? = null,
    @SerialName("auto_applied")
    val autoApplied: Boolean? = null,
    @SerialName("coupon")
    val couponCode: String? = null,
    val currency: String? = null,
    val detail: String? = null,
    @SerialName("detail_en")
    val detailEn: String? = null,
    val title: String? = null,
    @SerialName("title_en")
    val titleEn: String? = null
) : AttributeEntity {
    companion object {
        /**
         * Passes all eight properties straight across without validation or conversion, so a null
         * in the source stays null here.
         */
        fun fromOriginalObject(
            originalObject: HsSubscriptionDiscount
        ): Attributes_HsSubscriptionDiscount {
            return Attributes_HsSubscriptionDiscount(
                amount = originalObject.amount,
                autoApplied = originalObject.autoApplied,
                couponCode = originalObject.couponCode,
                currency = originalObject.currency,
                detail = originalObject.detail,
                detailEn = originalObject.detailEn,
                title = originalObject.title,
                titleEn = originalObject.titleEn
            )
        }
    }
}
