/*
 * Turns an HsUserRewardPoints into its JSON:API relationships block. The block holds one to-one
 * member that points at a how_it_works resource by type and id, and mirrors that member's links
 * into a map keyed by the same name.
 */
package com.velrerex.net.rewards

import com.taltevio.jsonapix.core.resources.OneRelationshipMember
import com.taltevio.jsonapix.core.resources.ResourceIdentifier
import jsonapi.Relationships
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Relationships_loyalty_customer_rp")
data class Relationships_HsUserRewardPoints(
    val how_it_works: OneRelationshipMember
) : Relationships {
    /**
     * Transient, so the map is never written out; its initializer runs on construction, including
     * after decoding, so it always reflects the current member.
     */
    @kotlinx.serialization.Transient
    override val links = mapOf(
        "how_it_works" to how_it_works.links
    )

    companion object {
        // Passes only data, a bare identifier whose type matches the default type of
        // ResourceObject_HsRewardsHowItWorks.
        fun fromOriginalObject(originalObject: HsUserRewardPoints): Relationships_HsUserRewardPoints {
            return Relationships_HsUserRewardPoints(

                how_it_works = OneRelationshipMember(
                    data = ResourceIdentifier(
                        type = "how_it_works",
                        id = originalObject.how_it_works.id()
                    )
                )
            )
        }
    }
}
