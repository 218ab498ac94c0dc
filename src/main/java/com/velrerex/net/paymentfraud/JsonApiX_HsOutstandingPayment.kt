/*
 * Holds a JSON:API document whose primary data is one outstanding_payments resource, along with
 * included resources, errors, links and meta.
 */
package com.velrerex.net.paymentfraud

import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("outstanding_payments")
class JsonApiX_HsOutstandingPayment(
    @SerialName("included")
    val included: List<@Contextual yo0.e_2<@Contextual Any>>? = null,
    @SerialName("errors")
    val errors: List<Error>? = null,
    @SerialName("links")
    @Contextual
    override val links: yo0.b_2? = null,
    @SerialName("meta")
    @Contextual
    override val meta: yo0.c_2? = null,
    @SerialName("data")
    override val data: ResourceObject_HsOutstandingPayment,
) : uo0.b_2<HsOutstandingPayment> {
    /**
     * Built from the data resource and the included list when the object is created, and left out
     * of serialization.
     */
    @Transient
    override val original: HsOutstandingPayment = data.original(included)
}
