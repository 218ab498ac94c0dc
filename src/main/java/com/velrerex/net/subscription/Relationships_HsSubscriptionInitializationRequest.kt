/*
 * Serializes the subscription's single "plan" to-one relationship under the polymorphic name
 * Relationships_subscription. fromOriginalObject builds it from an
 * HsSubscriptionInitializationRequest by pairing the type "plan" with that plan's id.
 */
package com.velrerex.net.subscription

import com.taltevio.jsonapix.core.resources.OneRelationshipMember
import com.taltevio.jsonapix.core.resources.ResourceIdentifier
import jsonapi.Links
import jsonapi.Relationships
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("Relationships_subscription")
data class Relationships_HsSubscriptionInitializationRequest(
    @SerialName("plan")
    val plan: OneRelationshipMember
) : Relationships {
    /**
     * Marked transient, so this map is rebuilt from plan on each construction and is never read
     * from or written to JSON; it exposes plan.links under the key "plan".
     */
    @Transient
    override val links: Map<String, Links> = mapOf(
        "plan" to plan.links
    )

    companion object {
        // Only the identifier is carried, so the plan's own fields are not part of the
        // relationship.
        fun fromOriginalObject(
            originalObject: HsSubscriptionInitializationRequest
        ): Relationships_HsSubscriptionInitializationRequest =
            Relationships_HsSubscriptionInitializationRequest(
                plan = OneRelationshipMember(
                    ResourceIdentifier(
                        "plan",
                        originalObject.plan.id()
                    )
                )
            )
    }
}
