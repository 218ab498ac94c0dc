/*
 * Serializable single-resource envelope, tagged "item_replacement_banner", whose one data object
 * is resolved against the included resources into an HsReplaceItemsStateInfo.
 */
package com.velrerex.net.orderhelpcenter

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResource2
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource

@Serializable
@SerialName("item_replacement_banner")
class JsonApiX_HsReplaceItemsStateInfo(
    val included: List<Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: Link? = null,
    override val meta: Meta? = null,
    override val data: ResourceObject_HsReplaceItemsStateInfo
) : JsonApiResource2<HsReplaceItemsStateInfo> {
    @Transient
    override val original: HsReplaceItemsStateInfo = data.original(included)
}
