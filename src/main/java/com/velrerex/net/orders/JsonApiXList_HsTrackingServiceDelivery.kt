/*
 * Holds a serializable list of delivery resource objects with optional included resources, errors,
 * links and meta, and exposes each entry converted back to HsTrackingServiceDelivery.
 */
package com.velrerex.net.orders

import g30.c_2
import k30.b_2
import k30.e_2
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("delivery")
class JsonApiXList_HsTrackingServiceDelivery(
    val included: List<@Contextual e_2<@Contextual Any>>? = null,
    val errors: List<com.taltevio.jsonapix.core.resources.Error>? = null,

    @Contextual override val links: b_2? = null,
    @Contextual override val meta: k30.c_2? = null,

    override val data: List<ResourceObject_HsTrackingServiceDelivery>,
) : c_2<HsTrackingServiceDelivery> {
    /**
     * Left out of serialization and computed during construction, so decoding rebuilds it from
     * data and the possibly null included list rather than reading it from the payload.
     */
    @Transient
    override val original: List<HsTrackingServiceDelivery> = data.map { it.original(included) }
}
