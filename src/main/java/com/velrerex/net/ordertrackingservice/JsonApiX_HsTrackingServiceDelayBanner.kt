/*
 * Holds a JSON:API document serialized under the name "delay_banner" (data, optional included,
 * errors, links and meta), and builds an HsTrackingServiceDelayBanner from it when constructed.
 */
package com.velrerex.net.ordertrackingservice

import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResource2

@Serializable
@SerialName("delay_banner")
class JsonApiX_HsTrackingServiceDelayBanner(
    val included: List<@Contextual Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    @Contextual override val links: Link? = null,
    @Contextual override val meta: Meta? = null,
    override val data: ResourceObject_HsTrackingServiceDelayBanner
) : JsonApiResource2<HsTrackingServiceDelayBanner> {
    /**
     * Transient, so it is not written out; it is recomputed from data and the possibly null
     * included list each time an instance is built, including on decode.
     */
    @Transient
    override val original: HsTrackingServiceDelayBanner = data.original(included)
}
