/*
 * Turns an "order_status" JSON:API resource back into an HsNewTrackingServiceResponse by resolving
 * its four relationships against the list of included resources. Attributes are transient, so the
 * model is built from relationships alone. Each of the four lookups follows the same path: find
 * the included resource, convert it with its own original, check its type, and copy the resource
 * id onto it.
 */
package com.velrerex.net.ordertrackingservice

import com.taltevio.jsonapix.core.resources.ResourceIdentifier
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ResourceObject_order_status")
class ResourceObject_HsNewTrackingServiceResponse(
		override val type: String = "order_status",
		override val id: String = "0",
		@kotlinx.serialization.Transient override val attributes: jsonapi.Attributes? = null,
		override val relationships: Relationships_HsNewTrackingServiceResponse? = null,
		override val links: jsonapi.Link? = null
) : jsonapi.Resource<HsNewTrackingServiceResponse> {
	override fun original(included: List<jsonapi.Resource<*>>?): HsNewTrackingServiceResponse {
			val delay_bannerr =  run {
					 this.relationships?.let {
											 // A match needs an included resource whose
											 // ResourceIdentifier, built from its type and id,
											 // equals the relationship data. If relationships,
											 // included or that data is null, or nothing matches,
											 // this field ends up null.
											 val resource = included?.firstOrNull { a -> it.delay_banner?.data == ResourceIdentifier(a.type, a.id) }
											 // The same included list is passed on to the match's
											 // own original. If the result is not the expected
											 // model type, the safe cast makes it null; otherwise
											 // the model's id is overwritten with the resource id.
											 val r = resource?.original(included)
											(r as? HsTrackingServiceDelayBanner)?.also { model -> resource?.id?.let { model.id = it } }
											}
}
			val deliveryy =  run {
					 this.relationships?.let {
											 val resource = included?.firstOrNull { a -> it.delivery?.data == ResourceIdentifier(a.type, a.id) }
											 val r = resource?.original(included)
											(r as? HsTrackingServiceDelivery)?.also { model -> resource?.id?.let { model.id = it } }
											}
}
			val riderr =  run {
					 this.relationships?.let {
											 val resource = included?.firstOrNull { a -> it.rider?.data == ResourceIdentifier(a.type, a.id) }
											 val r = resource?.original(included)
											(r as? HsTrackingServiceRiderInfo)?.also { model -> resource?.id?.let { model.id = it } }
											}
}
			val settingss =  run {
					 this.relationships?.let {
											 val resource = included?.firstOrNull { a -> it.settings?.data == ResourceIdentifier(a.type, a.id) }
											 val r = resource?.original(included)
											(r as? HsTrackingServiceSettings)?.also { model -> resource?.id?.let { model.id = it } }
											}
}

    // Any relationship that did not resolve reaches the constructor as null.
    return HsNewTrackingServiceResponse(
            delivery = deliveryy,
            settings = settingss,
            rider = riderr,
            delay_banner = delay_bannerr
    )
}
}
