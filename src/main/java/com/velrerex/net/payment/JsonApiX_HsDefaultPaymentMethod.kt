/*
 * Decodes a single payment_method JSON:API document whose data holds one
 * ResourceObject_HsDefaultPaymentMethod. On construction, it resolves that object against included
 * into the HsDefaultPaymentMethod exposed as original through JsonApiResource2.
 */
package com.velrerex.net.payment

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import jsonapi.Link as b_2
import jsonapi.Meta as c_2
import jsonapi.Resource as e_2

/**
 * data is required with no default, so a document carrying only errors fails to decode; errors is
 * kept alongside data but is not read when building original.
 */
@SerialName("payment_method")
@Serializable
class JsonApiX_HsDefaultPaymentMethod(
    val included: List<e_2<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: b_2? = null,
    override val meta: c_2? = null,
    override val data: ResourceObject_HsDefaultPaymentMethod
) : app.resources.JsonApiResource2<HsDefaultPaymentMethod> {
    // Built from data and included on construction; not part of the serialized form.
    @Transient
    override val original: HsDefaultPaymentMethod =
        data.original(included)
}
