/*
 * Wraps first-order campaign content as a JSON:API resource of type "campaign_subscriptions" and
 * converts it back to an HsFirstOrder. Deserialization fills the attributes, then original()
 * copies each attribute field across one to one. Relationships are transient, so only attributes
 * and links come from the serialized form.
 */
package com.velrerex.net.subscription

import jsonapi.Relationships
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Defaults let input with missing fields still decode: type falls back to "campaign_subscriptions"
 * and id to "0".
 */
@Serializable
@SerialName("ResourceObject_campaign_subscriptions")
class ResourceObject_HsFirstOrder(
    override val type: String = "campaign_subscriptions",
    override val id: String = "0",
    override val attributes: Attributes_HsFirstOrder? = null,
    @Transient override val relationships: Relationships? = null,
    @Contextual override val links: jsonapi.Link? = null,
) : Resource<HsFirstOrder> {

    /**
     * Ignores included resources; when attributes is null, every field of the returned
     * HsFirstOrder is null.
     */
    override fun original(included: List<Resource<*>>?): HsFirstOrder =
        HsFirstOrder(
            banner = attributes?.banner,
            title = attributes?.title,
            titleEn = attributes?.titleEn,
            description = attributes?.description,
            descriptionEn = attributes?.descriptionEn,
            iconsTitle = attributes?.iconsTitle,
            iconsTitleEn = attributes?.iconsTitleEn,
            vendorsIcons = attributes?.vendorsIcons,
            actionButtonText = attributes?.actionButtonText,
            actionButtonTextEn = attributes?.actionButtonTextEn,
            footerTitle = attributes?.footerTitle,
            footerTitleEn = attributes?.footerTitleEn,
            footerDescription = attributes?.footerDescription,
            footerDescriptionEn = attributes?.footerDescriptionEn,
            campaignId = attributes?.campaignId,
            endDate = attributes?.endDate,
        )
}
