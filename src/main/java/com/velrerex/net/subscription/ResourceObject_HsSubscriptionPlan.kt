/*
 * Converts a decoded JSON:API resource of type "plans" into an HsSubscriptionPlan. Decoding fills
 * the constructor from the payload. original() then reads each field through the nullable
 * attributes object. Currency, frequency, price, title and titleEnglish go through
 * RequireUtils.requireArgument with their field names. The other six fields are passed on as read,
 * possibly null.
 */
package com.velrerex.net.subscription

import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource
import app.jsonapi2.RequireUtils
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("ResourceObject_plans")
class ResourceObject_HsSubscriptionPlan(
    override val type: String = "plans",
    override val id: String = "0",
    override val attributes: Attributes_HsSubscriptionPlan? = null,
    @Transient override val relationships: Relationships? = null,
    @Contextual override val links: Link? = null
) : Resource<HsSubscriptionPlan> {

    override fun original(included: List<Resource<*>>?): HsSubscriptionPlan {
        // If attributes itself is null, every safe-call read below yields null.
        val content = this.attributes?.content
        val contentEnglish = this.attributes?.contentEnglish
        val currency = RequireUtils.requireArgument(this.attributes?.currency, "currency")
        val durationDays = this.attributes?.durationDays
        val frequency = RequireUtils.requireArgument(this.attributes?.frequency, "frequency")
        val originalPrice = this.attributes?.originalPrice
        val price = RequireUtils.requireArgument(this.attributes?.price, "price")
        val selected = this.attributes?.selected
        val tier = this.attributes?.tier
        val title = RequireUtils.requireArgument(this.attributes?.title, "title")
        val titleEnglish = RequireUtils.requireArgument(this.attributes?.titleEnglish, "titleEnglish")
        return HsSubscriptionPlan(
            content = content,
            contentEnglish = contentEnglish,
            currency = currency,
            durationDays = durationDays,
            frequency = frequency,
            price = price,
            originalPrice = originalPrice,
            tier = tier,
            title = title,
            titleEnglish = titleEnglish,
            selected = selected,
        )
    }
}
