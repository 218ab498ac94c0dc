/*
 * Serializable list document of outstanding-payment resource objects with optional included,
 * errors, links and meta; it exposes original, the HsOutstandingPayment list built from data.
 */
package com.velrerex.net.paymentfraud

import kotlinx.serialization.Contextual
import app.resources.JsonApiResourceList
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("outstanding_payments")
class JsonApiXList_HsOutstandingPayment(
    val included: List<Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: Link? = null,
    override val meta: Meta? = null,
    override val data: List<ResourceObject_HsOutstandingPayment>
):  JsonApiResourceList<HsOutstandingPayment> {
    /**
     * Transient keeps this derived list out of serialized output; it has one entry per data
     * element, in order.
     */
    @Transient
    override val original: List<HsOutstandingPayment> =
        data.map {
            // Every element receives the same included list, which may be null.
            it.original(included)
        }
}
