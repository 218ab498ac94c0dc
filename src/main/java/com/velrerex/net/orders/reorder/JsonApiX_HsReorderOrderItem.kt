/*
 * Wraps a JSON:API document whose primary data is one reorder order item, serialized under the
 * name reorderOrderItems. Constructor properties are set before original's initializer runs, so
 * data.original already sees included, which may be null.
 */
package com.velrerex.net.orders.reorder

import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import jsonapi.Meta as c_2
import jsonapi.Resource as e_2

/**
 * Errors and included are plain fields, and only links, meta and data satisfy JsonApiResource2.
 * The included elements are resources of any type, which need contextual serializers registered
 * for them.
 */
@Serializable
@SerialName("reorderOrderItems")
class JsonApiX_HsReorderOrderItem(
    val included: List<@Contextual e_2<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    @Contextual override val links: jsonapi.Link? = null,
    @Contextual override val meta: c_2? = null,
    override val data: ResourceObject_HsReorderOrderItem,
) : app.resources.JsonApiResource2<HsReorderOrderItem> {

    // Built from data and the included resources; not part of the serialized form
    @Transient
    override val original: HsReorderOrderItem = data.original(included)

}
