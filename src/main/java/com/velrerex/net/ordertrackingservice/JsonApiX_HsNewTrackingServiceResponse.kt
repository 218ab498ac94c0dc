/*
 * Wraps a JSON:API document with order status data for kotlinx.serialization, and derives the
 * domain object from its primary data plus the included resources.
 */
package com.velrerex.net.ordertrackingservice

import app.resources.JsonApiResource2
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Contextual fields take their serializers from the Json instance's SerializersModule, so those
 * serializers must be registered there.
 */
@Serializable
@SerialName(value = "order_status")
class JsonApiX_HsNewTrackingServiceResponse(
    val included: List<@Contextual Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    @Contextual
    override val links: Link? = null,
    @Contextual
    override val meta: Meta? = null,
    override val data: ResourceObject_HsNewTrackingServiceResponse
) : JsonApiResource2<HsNewTrackingServiceResponse> {
    /**
     * Built in the constructor, so it exists as soon as decoding creates the object, and it is
     * left out of encoding.
     */
    @Transient
    override val original: HsNewTrackingServiceResponse = data.original(included)
}
