package com.velrerex.net.ordertrackingservice

import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("delay_banner")
class JsonApiXList_HsTrackingServiceDelayBanner(
    val included: List<yo0.e_2<Any>>? = null,
    val errors: List<Error>? = null,
    override val links: yo0.b_2? = null,
    override val meta: yo0.c_2? = null,
    override val data: List<ResourceObject_HsTrackingServiceDelayBanner>,
) : uo0.c_2<HsTrackingServiceDelayBanner> {

    @Transient
    override val original: List<HsTrackingServiceDelayBanner> = data.map { it.original(included) }
}
