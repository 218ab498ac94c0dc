/*
 * Maps a JSON:API response for a single loyalty discount onto Kotlin properties, then builds the
 * discount model once, at construction, by handing the optional included resources to the primary
 * data object's original.
 */
package com.velrerex.net.rewards

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResource2

/**
 * Only data lacks a default, so decoding fails when it is absent, while every other member falls
 * back to null.
 */
@Serializable
@SerialName("loyalty_discount")
class JsonApiX_HsUserLoyaltyDiscount(

    @SerialName("included")
    val included: List<Resource<@Contextual Any>>? = null,

    @SerialName("errors")
    val errors: List<Error>? = null,

    @SerialName("links")
    override val links: Link? = null,

    @SerialName("meta")
    override val meta: HsLoyaltyDiscountMeta? = null,

    @SerialName("data")
    override val data: ResourceObject_HsUserLoyaltyDiscount,
) : JsonApiResource2<HsUserLoyaltyDiscount> {
    // Model built from the primary data and the included resources; not serialized.
    @Transient
    override val original: HsUserLoyaltyDiscount = data.original(included)
}
