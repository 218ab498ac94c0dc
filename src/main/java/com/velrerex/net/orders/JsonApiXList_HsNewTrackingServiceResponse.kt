/*
 * Holds a serializable list of order-status resource objects with optional included resources,
 * errors, links and meta, and exposes each entry converted back to HsNewTrackingServiceResponse.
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
@SerialName("order_status")
class JsonApiXList_HsNewTrackingServiceResponse(
    val included: List<@Contextual e_2<@Contextual Any>>? = null,
    val errors: List<com.taltevio.jsonapix.core.resources.Error>? = null,

    @Contextual override val links: b_2? = null,
    @Contextual override val meta: k30.c_2? = null,

    override val data: List<ResourceObject_HsNewTrackingServiceResponse>,
) : c_2<HsNewTrackingServiceResponse> {
    /**
     * Not serialized. It is built once at construction, in data order, by handing each entry the
     * included list, which may be null; empty data gives an empty list.
     */
    @Transient
    override val original: List<HsNewTrackingServiceResponse> = data.map { it.original(included) }
}
