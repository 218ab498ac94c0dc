/*
 * Wraps a JSON:API document whose primary data is a ResourceObject_HsGenericPayment, keeping
 * links, meta, errors and included resources, and exposes an HsGenericPayment built from that
 * data.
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
@SerialName(value = "generic_payment")
class JsonApiX_HsGenericPayment(
    val included: List<Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: Link? = null,
    override val meta: Meta? = null,
    override val data: ResourceObject_HsGenericPayment,
) : JsonApiResource2<HsGenericPayment> {
    /**
     * Computed once when the object is constructed, from data plus the included list, which may be
     * null; being transient, serialization neither reads nor writes it.
     */
    @Transient
    override val original: HsGenericPayment = data.original(included)
}
