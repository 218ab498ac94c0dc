/*
 * Holds a subscription plan's fields as a kotlinx-serializable attributes object that is built by
 * copying an HsSubscriptionPlan through the companion factory.
 */
package com.velrerex.net.subscription

import jsonapi.AttributeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Attributes_plans")
data class Attributes_HsSubscriptionPlan(
        val content: HsSubscriptionPlanContent? = null,
        @SerialName("content_en")
        val contentEnglish: HsSubscriptionPlanContent? = null,
        val currency: String,
        @SerialName("duration_days")
        val durationDays: Int? = null,
        val frequency: String,
        @SerialName("original_price")
        val originalPrice: String? = null,
        val price: String,
        val selected: Boolean? = null,
        val tier: Int? = null,
        val title: String,
        @SerialName("title_en")
        val titleEnglish: String,
) : AttributeEntity {

    companion object {
        /**
         * Copies every field one to one with no conversion, so nulls and price strings pass
         * through unchanged.
         */
        fun fromOriginalObject(originalObject: HsSubscriptionPlan): Attributes_HsSubscriptionPlan {
            return Attributes_HsSubscriptionPlan(
                    content = originalObject.content,
                    contentEnglish = originalObject.contentEnglish,
                    currency = originalObject.currency,
                    durationDays = originalObject.durationDays,
                    frequency = originalObject.frequency,
                    originalPrice = originalObject.originalPrice,
                    price = originalObject.price,
                    selected = originalObject.selected,
                    tier = originalObject.tier,
                    title = originalObject.title,
                    titleEnglish = originalObject.titleEnglish
            )
        }
    }
}
