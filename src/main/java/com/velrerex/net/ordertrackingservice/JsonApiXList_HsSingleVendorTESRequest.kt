/*
 * Holds a decoded JSON:API list document and exposes its data items turned into
 * HsSingleVendorTESRequest objects through original.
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
 * Data is the only required field; included, errors, links and meta default to null when absent
 * from the input.
 */
@Serializable
@SerialName("cart_estimation")
class JsonApiXList_HsSingleVendorTESRequest(
    val included: List<@Contextual Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: @Contextual Link? = null,
    override val meta: @Contextual Meta? = null,
    override val data: List<ResourceObject_HsSingleVendorTESRequest>
): JsonApiResourceList<HsSingleVendorTESRequest> {

    /**
     * Each data item resolves itself using the same included list, which may be null; an empty
     * data list yields an empty result, and the value is never serialized.
     */
    @Transient
    override val original : List<HsSingleVendorTESRequest> = data.map { it.original(included) }
}
