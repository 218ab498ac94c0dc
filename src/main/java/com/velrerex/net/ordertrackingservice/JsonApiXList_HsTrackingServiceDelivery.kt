package com.velrerex.net.ordertrackingservice

import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("delivery")
class JsonApiXList_HsTrackingServiceDelivery(
    val included: List<yo0.e_2<Any>>? = null,
    val errors: List<Error>? = null,
    override val links: yo0.b_2? = null,
    override val meta: yo0.c_2? = null,
    override val data: List<ResourceObject_HsTrackingServiceDelivery>,
) : uo0.c_2<HsTrackingServiceDelivery> {

    /**
     * Computed once from data and included when the object is created, and never serialized back;
     * a missing data list fails decoding.
     */
    @Transient
    override val original: List<HsTrackingServiceDelivery> = data.map { it.original(included) }
}
