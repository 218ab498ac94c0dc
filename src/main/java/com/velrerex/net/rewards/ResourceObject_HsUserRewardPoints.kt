/*
 * Converts a decoded loyalty_customer_rp resource into HsUserRewardPoints. caption and rp are
 * copied as they are, nulls included, while how_it_works is resolved from the included resources
 * and converted through its own original().
 */
package com.velrerex.net.rewards

import com.taltevio.jsonapix.core.common.JsonApiXMissingArgumentException
import com.taltevio.jsonapix.core.resources.ResourceIdentifier
import jsonapi.Link
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ResourceObject_loyalty_customer_rp")
class ResourceObject_HsUserRewardPoints(

    override val type: String = "loyalty_customer_rp",
    override val id: String = "0",
    override val attributes: Attributes_HsUserRewardPoints? = null,
    override val relationships: Relationships_HsUserRewardPoints? = null,
    @Contextual
    override val links: Link? = null,

) : Resource<HsUserRewardPoints> { @Suppress("UNCHECKED_CAST") override fun original(included: List<Resource<*>>?): HsUserRewardPoints { val caption = attributes?.caption
val rp = attributes?.rp
@Suppress("NAME_SHADOWING")
val relationships = relationships
// Throws JsonApiXMissingArgumentException if relationships or included is null, no entry matches,
// or the match does not convert to HsRewardsHowItWorks.
val howItWorks = relationships?.let { rels ->
                              val r = included?.firstOrNull { rels.how_it_works.data == ResourceIdentifier(it.type, it.id) }
                              val originalResult = r?.original(included)
                              (originalResult as? HsRewardsHowItWorks)?.apply { r?.id?.let { id = it } }
                          }?: throw JsonApiXMissingArgumentException("how_it_works")
return HsUserRewardPoints(caption = caption, rp = rp, how_it_works = howItWorks, ) } }
