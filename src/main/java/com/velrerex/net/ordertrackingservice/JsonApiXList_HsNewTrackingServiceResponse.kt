/*
 * Holds a decoded JSON:API list document and exposes its data items converted into
 * HsNewTrackingServiceResponse objects through original.
 */
package com.velrerex.net.ordertrackingservice

import app.resources.JsonApiResourceList
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Only data has no default, so decoding fails without it, while a missing included, errors, links
 * or meta stays null.
 */
@Serializable
@SerialName("order_status")
class JsonApiXList_HsNewTrackingServiceResponse(
    val included: List<@Contextual Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: @Contextual Link? = null,
    override val meta: @Contextual Meta? = null,
    override val data: List<ResourceObject_HsNewTrackingServiceResponse>
):JsonApiResourceList<HsNewTrackingServiceResponse> {

    /**
     * Computed once at construction, after decoding too, by resolving each data item against the
     * shared included list; being transient, it is never encoded.
     */
    @Transient
    override val original : List<HsNewTrackingServiceResponse> = data.map { it.original(included) }
}
