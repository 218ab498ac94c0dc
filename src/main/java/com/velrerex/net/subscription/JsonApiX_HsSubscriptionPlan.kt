/*
 * Holds a decoded JSON:API document for one subscription plan, and builds the HsSubscriptionPlan
 * from data and included while the object is constructed.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResource2 as b_2
import jsonapi.Resource as e_2

/**
 * The structure matches the discount wrapper, except that meta is decoded as PlanMeta rather than
 * the generic meta type. This makes plan-specific meta fields available as typed properties.
 */
@Serializable
@SerialName("plans")
class JsonApiX_HsSubscriptionPlan(
    val included: List<e_2<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: jsonapi.Link? = null,
    override val meta: PlanMeta? = null,
    override val data: ResourceObject_HsSubscriptionPlan
) : b_2<HsSubscriptionPlan> {

    // Built from the resource object and the included resources; never serialized.
    @Transient
    override val original: HsSubscriptionPlan = data.original(included)
}
