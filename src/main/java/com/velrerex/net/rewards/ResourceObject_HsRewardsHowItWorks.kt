/*
 * Holds a how_it_works resource as decoded from JSON:API and rebuilds an HsRewardsHowItWorks from
 * it, copying only the items attribute, while relationships are never serialized.
 */
package com.velrerex.net.rewards

import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ResourceObject_how_it_works")
data class ResourceObject_HsRewardsHowItWorks(
    override val type: String = "how_it_works",
    override val id: String = "0",
    override val attributes: Attributes_HsRewardsHowItWorks? = null,
    @kotlinx.serialization.Transient
    override val relationships: Relationships? = null,
    override val links: Link? = null
) : Resource<HsRewardsHowItWorks> {
    /**
     * Ignores included; when attributes is absent, items comes out null instead of failing.
     */
    override fun original(included: List<Resource<*>>?): HsRewardsHowItWorks {
        return HsRewardsHowItWorks(
            items = attributes?.items
        )
    }
}
