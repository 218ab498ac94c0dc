/*
 * Represents a serialized document tagged "payment_methods" that carries a payment-methods
 * resource object plus optional included resources, errors, links and meta.
 */
package com.velrerex.net.payment

import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResource2 as b_2
import jsonapi.Meta as c_2
import jsonapi.Resource as e_2

@Serializable
@SerialName("payment_methods")
class JsonApiX_HsPaymentMethods(
    val included: List<@Contextual e_2<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    @Contextual
    override val links: jsonapi.Link? = null,
    @Contextual
    override val meta: c_2? = null,
    override val data: ResourceObject_HsPaymentMethods,
) : b_2<HsPaymentMethods> {

    /**
     * Resolved once at construction by passing included, which may be null, to data.original;
     * Transient keeps it out of the encoded form.
     */
    @Transient
    override val original: HsPaymentMethods = data.original(
        included
    )

}
