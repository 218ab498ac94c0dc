/*
 * Maps a JSON:API resource object of type delay_banner, decoded with kotlinx.serialization, into
 * an HsTrackingServiceDelayBanner value. original builds the banner from the two attributes it
 * needs, message and delayType.
 */
package com.velrerex.net.ordertrackingservice

import app.jsonapi2.RequireUtils
import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("ResourceObject_delay_banner")
class ResourceObject_HsTrackingServiceDelayBanner(
        @SerialName("type") override val type: String = "delay_banner",
        @SerialName("id") override val id: String = "0",
        @SerialName("attributes") override val attributes: Attributes_HsTrackingServiceDelayBanner? = null,
        @Transient override val relationships: Relationships? = null,
        @SerialName("links") @Contextual override val links: Link? = null
) : Resource<HsTrackingServiceDelayBanner> {

    override fun original(included: List<Resource<*>>?): HsTrackingServiceDelayBanner {
        // Both fields are passed, each with its name, to RequireUtils.requireArgument, so a
        // missing attributes object or field is checked there rather than passed to the banner as
        // null.
        val delayType = RequireUtils.requireArgument(attributes?.delayType, "delayType")
        val message = RequireUtils.requireArgument(attributes?.message, "message")
        return HsTrackingServiceDelayBanner(message = message, delayType = delayType)
    }
}
