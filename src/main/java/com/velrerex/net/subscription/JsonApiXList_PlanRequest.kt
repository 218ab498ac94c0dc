/*
 * Holds a decoded JSON:API list document for plan requests. Only data must be present, while
 * included, errors, links and meta fall back to null. Each resource object is turned into a model
 * using the shared included list.
 */
package com.velrerex.net.subscription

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
@SerialName("plan")
class JsonApiXList_PlanRequest(
    @SerialName("included")
    val included: List<Resource<@Contextual Any>>? = null,
    @SerialName("errors")
    val errors: List<Error>? = null,
    @SerialName("links")
    override val links: Link? = null,
    @SerialName("meta")
    override val meta: Meta? = null,
    @SerialName("data")
    override val data: List<ResourceObject_PlanRequest>,
) : JsonApiResourceList<PlanRequest> {
    // Models rebuilt from the resource objects, resolved against the included resources
    @Transient
    override val `original`: List<PlanRequest> = data.map { it.original(included) }
}
