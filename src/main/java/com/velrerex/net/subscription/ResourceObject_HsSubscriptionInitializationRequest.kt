/*
 * Represents a subscription as a JSON:API resource object and turns it back into an
 * HsSubscriptionInitializationRequest. The type defaults to "subscription" and the id to "0", and
 * attributes are never serialized. original() finds the plan by matching the relationship
 * identifier against the included resources, rebuilds it with that resource's own original(), and
 * throws if no plan results.
 */
package com.velrerex.net.subscription

import com.taltevio.jsonapix.core.common.JsonApiXMissingArgumentException
import com.taltevio.jsonapix.core.resources.ResourceIdentifier
import jsonapi.Attributes
import jsonapi.Links
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("ResourceObject_subscription")
class ResourceObject_HsSubscriptionInitializationRequest(
    @SerialName("type")
    override val type: String = "subscription",

    @SerialName("id")
    override val id: String = "0",

    @Transient
    override val attributes: Attributes? = null,

    @SerialName("relationships")
    override val relationships: Relationships_HsSubscriptionInitializationRequest? = null,

    @SerialName("links")
    @Contextual
    override val links: Links? = null
) : Resource<HsSubscriptionInitializationRequest> {
    override fun original(included: List<Resource<*>>?): HsSubscriptionInitializationRequest {
        val plan: PlanRequest? = relationships?.run {
            val planResourceObject = included?.find {
                // Compares both type and id, so an included resource of another type with the same
                // id is skipped.
                this.plan.data == ResourceIdentifier(it.type, it.id)
            }
            (planResourceObject?.original(included) as? PlanRequest)?.apply {
                // Copies the matched resource's id onto the rebuilt plan, because
                // ResourceObject_PlanRequest.original returns a PlanRequest built without
                // arguments.
                planResourceObject?.id?.let(this::setId)
            }
        }

        // Reaches the exception when relationships is null, included is null, nothing matches, or
        // the match does not rebuild into a PlanRequest.
        return HsSubscriptionInitializationRequest(
            plan = plan ?: throw JsonApiXMissingArgumentException("plan")
        )
    }
}
