/*
 * Mirrors the potential-points envelope for a different resource: it decodes the JSON:API document
 * with its optional included, errors, links and meta, then combines data with included into a
 * typed value.
 */
package com.velrerex.net.rewards

import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResource2

@Serializable
@SerialName("how_it_works")
class JsonApiX_HsRewardsHowItWorks(
    val included: List<@Contextual Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    @Contextual override val links: Link? = null,
    @Contextual override val meta: Meta? = null,
    override val data: ResourceObject_HsRewardsHowItWorks
) : JsonApiResource2<HsRewardsHowItWorks> {
    /**
     * Computed once when the object is built, after data and included are set. Excluded from
     * serialization, so re-encoding writes only the constructor fields.
     */
    @Transient override val original = data.original(included)
}
