/*
 * Holds a loyalty_potential_rp resource as decoded from JSON:API and rebuilds an
 * HsPotentialRewardPoints from it. Only the rp attribute is carried across; relationships are
 * never serialized.
 */
package com.velrerex.net.rewards

import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ResourceObject_loyalty_potential_rp")
data class ResourceObject_HsPotentialRewardPoints(
    override val type: String = "loyalty_potential_rp",
    override val id: String = "0",
    override val attributes: Attributes_HsPotentialRewardPoints? = null,
    @kotlinx.serialization.Transient
    override val relationships: Relationships? = null,
    override val links: Link? = null
) : Resource<HsPotentialRewardPoints> {
    /**
     * Ignores included resources and relationships; a missing attributes block yields an object
     * whose rp is null rather than an error.
     */
    override fun original(included: List<Resource<*>>?): HsPotentialRewardPoints {
        return HsPotentialRewardPoints(
            rp = attributes?.rp
        )
    }
}
