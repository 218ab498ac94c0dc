/*
 * Models a JSON:API response carrying one payment status, with optional included resources,
 * errors, links and meta; HsPaymentStatus is derived once, at construction, from data and
 * included.
 */
package com.velrerex.net.payment

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResource2

@Serializable
@SerialName("payment")
class JsonApiX_HsPaymentStatus(
        val included: List<Resource<@Contextual Any>>? = null,
        val errors: List<Error>? = null,
        override val links: Link? = null,
        override val meta: Meta? = null,
        override val data: ResourceObject_HsPaymentStatus
) : JsonApiResource2<HsPaymentStatus> {
    // Built from the resource object and the included resources, never serialized
    @Transient
    override val original: HsPaymentStatus = data.original(included)
}
