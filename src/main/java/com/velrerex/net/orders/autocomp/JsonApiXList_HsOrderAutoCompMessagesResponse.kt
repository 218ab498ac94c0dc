/*
 * Wraps a list document of granted auto-comp resource objects with optional included resources,
 * errors, links and meta. Only data has no default, so it is the one field that must be supplied
 * when building or decoding.
 */
package com.velrerex.net.orders.autocomp

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import app.resources.JsonApiResourceList
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("granted_auto_comp")
class JsonApiXList_HsOrderAutoCompMessagesResponse(
    val included: List<Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: Link? = null,
    override val meta: Meta? = null,
    override val data: List<ResourceObject_HsOrderAutoCompMessagesResponse>
) : JsonApiResourceList<HsOrderAutoCompMessagesResponse> {
    // Built from the resource objects, resolved against the included resources
    @Transient
    override val original: List<HsOrderAutoCompMessagesResponse> = data.map {
        // Runs once per data entry when the object is constructed, so an empty data list gives an
        // empty original list.
        it.original(included)
    }
}
