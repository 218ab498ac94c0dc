/*
 * Turns a deserialized JSON:API resource object of type "card" into an HsPaymentCard.
 * Serialization fills type, id, attributes and links, and falls back to the declared defaults when
 * they are absent; original converts the stored attributes into the card.
 */
package com.velrerex.net.payment

import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource
import app.jsonapi2.RequireUtils
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Represents a JSONAPI Resource Object of type "card".
 */
@Serializable
@SerialName("ResourceObject_card")
class ResourceObject_HsPaymentCard(
    override val type: String = "card",
    override val id: String = "0",
    override val attributes: Attributes_HsPaymentCard? = null,
    // Relationship instances are not serialized
    @Transient override val relationships: Relationships? = null,
    @Contextual override val links: Link? = null
) : Resource<HsPaymentCard> {
    /**
     * A null attributes makes every value read below null, including the two required ones handed
     * to requireArgument.
     */
    override fun original(included: List<Resource<*>>?): HsPaymentCard {
        // Only icon_url and title are checked through requireArgument; cvv_length, enabled,
        // expired, last4 and message stay nullable.
        return HsPaymentCard(
            cvv_length = attributes?.cvv_length,
            enabled = attributes?.enabled,
            expired = attributes?.expired,
            icon_url = RequireUtils.requireArgument(attributes?.icon_url, "icon_url"),
            last4 = attributes?.last4,
            message = attributes?.message,
            title = RequireUtils.requireArgument(attributes?.title, "title"),
        )
    }
}
