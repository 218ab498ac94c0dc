/*
 * Holds a decoded JSON:API document whose primary data is one subscription discount, plus optional
 * included resources, errors, links and meta. While the object is constructed,
 * data.original(included) turns the resource object into the HsSubscriptionDiscount exposed as
 * original.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResource2 as b_2
import jsonapi.Meta as c_2
import jsonapi.Resource as e_2

/**
 * Data is the only property without a default, so decoding fails when it is absent. Every other
 * member may be missing and becomes null.
 */
@Serializable
@SerialName("subscriptionDiscounts")
class JsonApiX_HsSubscriptionDiscount(
    val included: List<e_2<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: jsonapi.Link? = null,
    override val meta: c_2? = null,
    override val data: ResourceObject_HsSubscriptionDiscount
) : b_2<HsSubscriptionDiscount> {

    // Built from the resource object and the included resources; never serialized.
    @Transient
    override val original: HsSubscriptionDiscount = data.original(included)
}
