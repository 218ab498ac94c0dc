/*
 * Wraps a JSON:API document serialized as "delivery". When constructed, it turns its data and
 * included resources into an HsTrackingServiceDelivery.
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

/**
 * Every field except data defaults to null, so a payload that has only data still decodes.
 */
@Serializable
@SerialName("delivery")
class JsonApiX_HsTrackingServiceDelivery(
    val included: List<@Contextual Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    @Contextual override val links: Link? = null,
    @Contextual override val meta: Meta? = null,
    override val data: ResourceObject_HsTrackingServiceDelivery
) : JsonApiResource2<HsTrackingServiceDelivery> {
    /**
     * Kept out of encoding. It is set when the constructor runs, so it always reflects the data
     * and included passed in.
     */
    @Transient
    override val original: HsTrackingServiceDelivery = data.original(included)
}
