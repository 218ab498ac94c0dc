/*
 * Serializable list envelope, tagged "support_history", whose data entries are resolved against
 * the included resources into HsSupportHistory values.
 */
package com.velrerex.net.orderhelpcenter

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResourceList
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource

@Serializable
@SerialName("support_history")
class JsonApiXList_HsSupportHistory(
    val included: List<Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: Link? = null,
    override val meta: Meta? = null,
    override val data: List<ResourceObject_HsSupportHistory>
) : JsonApiResourceList<HsSupportHistory> {
    @Transient
    override val original: List<HsSupportHistory> = data.map { it.original(included) }
}
