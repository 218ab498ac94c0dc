package com.velrerex.net.orderhelpcenter

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import ts0.JsonApiX
import xs0.Links
import xs0.Meta
import xs0.Resource

@Serializable
@SerialName("item_replacement_banner")
class JsonApiX_HsReplaceItemsStateInfo(
    val included: List<Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: Links? = null,
    override val meta: Meta? = null,
    override val data: ResourceObject_HsReplaceItemsStateInfo
) : JsonApiX<HsReplaceItemsStateInfo> {
    /**
     * Resolved when the object is constructed, so a missing included list reaches original() as
     * null. Being transient keeps it out of the JSON.
     */
    @Transient
    override val original: HsReplaceItemsStateInfo = data.original(included)
}
