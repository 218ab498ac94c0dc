/*
 * Wraps a JSON:API document under the serial name cart_estimation for kotlinx.serialization, and
 * builds the wrapped value from the primary data together with the included resources.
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
 * Decoding throws at runtime unless contextual serializers for Resource, Any, Link and Meta are
 * registered.
 */
@Serializable
@SerialName(value = "cart_estimation")
class JsonApiX_HsSingleVendorTESRequest(
    val included: List<@Contextual Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    @Contextual
    override val links: Link? = null,
    @Contextual
    override val meta: Meta? = null,
    override val data: ResourceObject_HsSingleVendorTESRequest
) : JsonApiResource2<HsSingleVendorTESRequest> {
    /**
     * Never read from or written to JSON, and its initializer runs during construction, so any
     * exception from building it surfaces while decoding.
     */
    @Transient
    override val original: HsSingleVendorTESRequest = data.original(included)
}
