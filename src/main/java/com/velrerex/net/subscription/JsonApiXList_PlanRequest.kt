package com.velrerex.net.subscription

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import g30.c_2
import k30.b_2
import k30.e_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * List document for the "plan" type. Decoding requires "data". A null included is passed unchanged
 * to each original call. The transient list is left out of encoding.
 */
@Serializable
@SerialName("plan")
class JsonApiXList_PlanRequest(
    @SerialName("included")
    val included: List<e_2<@Contextual Any>>? = null,
    @SerialName("errors")
    val errors: List<Error>? = null,
    @SerialName("links")
    override val links: b_2? = null,
    @SerialName("meta")
    override val meta: k30.c_2? = null,
    @SerialName("data")
    override val data: List<ResourceObject_PlanRequest>,
) : c_2<PlanRequest> {
    // Models rebuilt from the resource objects, resolved against the included resources
    @Transient
    override val `original`: List<PlanRequest> = data.map { it.original(included) }
}
