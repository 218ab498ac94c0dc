/*
 * Decodes a JSON:API response carrying a user's reward points with generic meta, and derives the
 * points model at construction from the primary data plus the optional included resources.
 */
package com.velrerex.net.rewards

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Resource
import jsonapi.Meta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResource2

/**
 * As in the loyalty discount wrapper, data is required, while included, errors, links and meta
 * become null when the payload omits them.
 */
@Serializable
@SerialName("loyalty_customer_rp")
class JsonApiX_HsUserRewardPoints(

    @SerialName("included")
    val included: List<Resource<@Contextual Any>>? = null,

    @SerialName("errors")
    val errors: List<Error>? = null,

    @SerialName("links")
    override val links: Link? = null,

    @SerialName("meta")
    override val meta: Meta? = null,

    @SerialName("data")
    override val data: ResourceObject_HsUserRewardPoints,
) : JsonApiResource2<HsUserRewardPoints> {
    // Model built from the primary data and the included resources; not serialized.
    @Transient
    override val original: HsUserRewardPoints = data.original(included)
}
