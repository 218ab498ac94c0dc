/*
 * Represents a JSON:API document whose primary data is one reorder resource object; its HsReorder
 * is built once at construction by passing the included list, possibly null, to data's original.
 */
package com.velrerex.net.orders.reorder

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
 * Serialized as reorderOrders; data has no default, so input lacking it fails to decode.
 */
@Serializable
@SerialName("reorderOrders")
class JsonApiX_HsReorder(
        val included: List<@Contextual Resource<@Contextual Any>>? = null,
        val errors: List<Error>? = null,
        @Contextual override val links: Link?  = null,
        @Contextual override val meta: Meta?  = null,
        override val data: ResourceObject_HsReorder,
) : JsonApiResource2<HsReorder> {
    // Built from data and the included resources; not part of the serialized form
    @Transient
    override val original: HsReorder = data.original(included)
}
