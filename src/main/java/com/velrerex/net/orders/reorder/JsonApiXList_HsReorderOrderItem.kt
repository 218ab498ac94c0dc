/*
 * Represents a JSON:API document whose primary data is a list of reorder order item resource
 * objects, with optional included resources, errors, links and meta; at construction each resource
 * object's original is called with the included list, giving HsReorderOrderItem values in the
 * order of data.
 */
package com.velrerex.net.orders.reorder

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
 * Serialized under the name reorderOrderItems; every field but data has a null default, so input
 * may omit them.
 */
@Serializable
@SerialName("reorderOrderItems")
class JsonApiXList_HsReorderOrderItem (
        val included: List<@Contextual Resource<@Contextual Any>>? = null,
        val errors: List<Error>? = null,
        @Contextual override val links: Link?  = null,
        @Contextual override val meta: Meta?  = null,
        override val data: List<ResourceObject_HsReorderOrderItem>,
) : JsonApiResourceList<HsReorderOrderItem> {
    // Built from data and the included resources; not part of the serialized form
    @Transient
    override val original: List<HsReorderOrderItem> = data.map { it.original(included) }
}
