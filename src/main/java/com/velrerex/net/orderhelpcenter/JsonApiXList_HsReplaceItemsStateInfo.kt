/*
 * Decodes a JSON:API list document of item-replacement state resources. Only data is required;
 * included, errors, links and meta default to null. The original list is built eagerly at
 * construction, one entry per data element in the same order.
 */
package com.velrerex.net.orderhelpcenter

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResourceList
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource

@Serializable
@SerialName("item_replacement_banner")
class JsonApiXList_HsReplaceItemsStateInfo(
    val included: List<@Contextual Resource<@Contextual Any>>? = null,
    val errors: List<com.taltevio.jsonapix.core.resources.Error>? = null,
    override val links: @Contextual Link? = null,
    override val meta: @Contextual Meta? = null,
    override val data: List<ResourceObject_HsReplaceItemsStateInfo>
) : JsonApiResourceList<HsReplaceItemsStateInfo> {
    // Resolved against the included resources; never serialized.
    @Transient
    override val original: List<HsReplaceItemsStateInfo> = data.map { it.original(included) }
}
