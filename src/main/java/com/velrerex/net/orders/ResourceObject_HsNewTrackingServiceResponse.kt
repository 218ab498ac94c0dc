/*
 * Wraps an order status as a JSON:API resource object and rebuilds the response from it. original
 * resolves each of the three relationships against the included resources and converts each match
 * through its own original. It then passes the results to the response constructor. Attributes are
 * transient, so they are never serialized.
 */
package com.velrerex.net.orders

import com.taltevio.jsonapix.core.resources.ResourceIdentifier
import k30.Attributes
import k30.JsonApiResource
import k30.Link
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("ResourceObject_order_status")
class ResourceObject_HsNewTrackingServiceResponse(
    override val type: String = "order_status",
    override val id: String = "0",
    @Transient
    val attributes: Attributes? = null,
    override val relationships: Relationships_HsNewTrackingServiceResponse? = null,
    @Contextual
    override val links: Link? = null
):JsonApiResource<HsNewTrackingServiceResponse> {

	override fun original(included: List<JsonApiResource<*>>?): HsNewTrackingServiceResponse {
		var deliveryAttributes: HsTrackingServiceDelivery? = null
        if (relationships != null) {
			// Takes the first included resource whose type and id equal the relationship's
			// identifier. A missing relationship, null data or no match leaves the value null.
			val deliveryLinkedObject = included?.firstOrNull { relationships.delivery?.data == ResourceIdentifier(it.type, it.id) }
            // The safe cast yields null instead of throwing when the matched resource converts to
            // another class.
            deliveryAttributes = deliveryLinkedObject?.original(included) as? HsTrackingServiceDelivery
            deliveryAttributes?.setId(deliveryLinkedObject?.id)
        }

        var riderAttributes: HsTrackingServiceRiderInfo? = null
        if (relationships != null) {
			val riderLinkedObject = included?.firstOrNull { relationships.rider?.data == ResourceIdentifier(it.type, it.id) }
            riderAttributes = riderLinkedObject?.original(included) as? HsTrackingServiceRiderInfo
            riderAttributes?.setId(riderLinkedObject?.id)
        }

        var settingsAttributes: HsTrackingServiceSettings? = null
        if (relationships != null) {
			val settingsLinkedObject = included?.firstOrNull { relationships.settings?.data == ResourceIdentifier(it.type, it.id) }
            settingsAttributes = settingsLinkedObject?.original(included) as? HsTrackingServiceSettings
            settingsAttributes?.setId(settingsLinkedObject?.id)
        }

        // The arguments are passed by position as delivery, settings, rider, an order that differs
        // from the order in which they were resolved above.
        return HsNewTrackingServiceResponse(
            deliveryAttributes,
            settingsAttributes,
            riderAttributes,
        )
	}
}
