package com.velrerex.net.orderhelpcenter

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import ts0.JsonApiXList
import xs0.Links
import xs0.Meta
import xs0.Resource

@Serializable
@SerialName("support_history")
class JsonApiXList_HsSupportHistory(
    val included: List<Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: Links? = null,
    override val meta: Meta? = null,
    override val data: List<ResourceObject_HsSupportHistory>
) : JsonApiXList<HsSupportHistory> {
    /**
     * Built once at construction from data and included. Being transient, it is never written to
     * JSON and needs no JSON field.
     */
    @Transient
    override val original: List<HsSupportHistory> = data.map { it.original(included) }
}
