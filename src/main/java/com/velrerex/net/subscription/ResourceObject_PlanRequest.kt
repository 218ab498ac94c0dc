/*
 * Represents a plan as a JSON:API resource object whose type defaults to "plan" and id to "0".
 * Attributes and relationships are excluded from serialization, so only type, id and links appear
 * in the JSON.
 */
package com.velrerex.net.subscription

import jsonapi.Attributes
import jsonapi.Relationships
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import jsonapi.Link

@Serializable
@SerialName("ResourceObject_plan")
class ResourceObject_PlanRequest(
    @SerialName("type")
    override val type: String = "plan",

    @SerialName("id")
    override val id: String = "0",

    @Transient
    override val attributes: Attributes? = null,

    @Transient
    override val relationships: Relationships? = null,

    @SerialName("links")
    @Contextual
    override val links: Link? = null
) : Resource<PlanRequest> {
    /**
     * Ignores included and every field, returning a fresh PlanRequest; the subscription resource
     * sets its id afterwards.
     */
    override fun original(included: List<Resource<*>>?): PlanRequest = PlanRequest()
}
