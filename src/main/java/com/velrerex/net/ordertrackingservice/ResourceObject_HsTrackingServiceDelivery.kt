/*
 * Maps a JSON:API resource object of type delivery into HsTrackingServiceDelivery. original copies
 * eight attributes unchecked, so a null attributes object passes null for every constructor
 * argument.
 */
package com.velrerex.net.ordertrackingservice

import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("ResourceObject_delivery")
class ResourceObject_HsTrackingServiceDelivery(
        @SerialName("type") override val type: String = "delivery",
        @SerialName("id") override val id: String = "0",
        @SerialName("attributes") override val attributes: Attributes_HsTrackingServiceDelivery? = null,
        @Transient override val relationships: Relationships? = null,
        @SerialName("links") @Contextual override val links: Link? = null
) : Resource<HsTrackingServiceDelivery> {

    override fun original(included: List<Resource<*>>?): HsTrackingServiceDelivery {
        val currentLocation = attributes?.currentLocation
        val deliveryLocation = attributes?.deliveryLocation
        val etaFormatted = attributes?.etaFormatted
        val etaMessage = attributes?.etaMessage
        val etaType = attributes?.etaType
        val riderProgress = attributes?.riderProgress
        val routes = attributes?.routes
        val vendorLocation = attributes?.vendorLocation
        // The arguments are positional and follow a different order from the reads above, with
        // deliveryLocation before currentLocation. Changing the constructor's parameter order
        // would pair these values with different parameters.
        return HsTrackingServiceDelivery(
                deliveryLocation,
                currentLocation,
                vendorLocation,
                etaFormatted,
                etaMessage,
                etaType,
                riderProgress,
                routes
        )
    }
}
