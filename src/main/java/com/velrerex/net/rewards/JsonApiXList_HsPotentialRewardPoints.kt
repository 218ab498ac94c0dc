/*
 * Models a JSON:API list response whose data holds HsPotentialRewardPoints resource objects, and
 * maps each one, together with the shared included resources, into the domain list exposed as
 * original.
 */
package com.velrerex.net.rewards

import kotlinx.serialization.Contextual
import app.resources.JsonApiResourceList
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Only data must be present when decoding, and the other fields default to null. The transient
 * original list is derived from data when an instance is built, so an empty data list gives an
 * empty original.
 */
@Serializable @SerialName("loyalty_potential_rp")
class JsonApiXList_HsPotentialRewardPoints(
    val included: List<Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: Link? = null,
    override val meta: Meta? = null,
    override val data: List<ResourceObject_HsPotentialRewardPoints>,
) : JsonApiResourceList<HsPotentialRewardPoints>{
    // Domain models built from each resource object and the included resources
    @Transient
    override val original = data.map { it.original(included) }
}
