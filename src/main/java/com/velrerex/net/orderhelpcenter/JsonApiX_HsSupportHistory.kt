/*
 * Wraps a JSON:API document whose primary data is a support-history resource object, with optional
 * included resources, errors, links and meta.
 */
package com.velrerex.net.orderhelpcenter

import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResource2
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource

@Serializable
@SerialName("support_history")
class JsonApiX_HsSupportHistory(
    val included: List<@Contextual Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    @Contextual
    override val links: Link? = null,
    @Contextual
    override val meta: Meta? = null,
    override val data: ResourceObject_HsSupportHistory
) : JsonApiResource2<HsSupportHistory> {
    /**
     * Built once at construction from data and the included list; Transient keeps it out of the
     * serialized form.
     */
    @Transient
    override val original: HsSupportHistory = data.original(included)
}
