/*
 * Models a JSON:API top-level document whose required data is a single resource object, carrying
 * optional included resources, errors, links and meta, and derives a transient typed value from
 * data plus included.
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
@SerialName("loyalty_potential_rp")
class JsonApiX_HsPotentialRewardPoints(
    val included: List<@Contextual Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    @Contextual override val links: Link? = null,
    @Contextual override val meta: Meta? = null,
    override val data: ResourceObject_HsPotentialRewardPoints
) : JsonApiResource2<HsPotentialRewardPoints> {
    /**
     * Marked transient, so it is never encoded. Its initializer runs on every construction,
     * decoding included, and passes included even when it is null.
     */
    @Transient override val original = data.original(included)
}
