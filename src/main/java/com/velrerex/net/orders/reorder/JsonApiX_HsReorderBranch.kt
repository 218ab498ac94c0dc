/*
 * Wraps a JSON:API document whose primary data is a single branch resource, registered under the
 * serial name reorderVendors. The document's original is derived once, when the object is
 * constructed, by handing the included resources to data.original.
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
 * Only data is required. The other four fields default to null when absent. Links, meta and each
 * included element use contextual serializers, so the serializers module must provide them or
 * decoding fails.
 */
@Serializable
@SerialName("reorderVendors")
class JsonApiX_HsReorderBranch(
    val included: List<@Contextual e_2<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    @Contextual override val links: jsonapi.Link? = null,
    @Contextual override val meta: c_2? = null,
    override val data: ResourceObject_HsReorderBranch,
) : app.resources.JsonApiResource2<HsReorderBranch> {

    // Built from data and the included resources; not part of the serialized form
    @Transient
    override val original: HsReorderBranch = data.original(included)

}
