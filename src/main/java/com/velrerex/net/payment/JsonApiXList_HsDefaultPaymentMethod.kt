/*
 * Holds a decoded JSON:API document listing payment_method resource objects with optional
 * included, errors, links and meta, and exposes them as HsDefaultPaymentMethod values.
 */
package com.velrerex.net.payment

import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResourceList

@Serializable
@SerialName("payment_method")
class JsonApiXList_HsDefaultPaymentMethod(
    val included: List<@Contextual Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    @Contextual override val links: Link? = null,
    @Contextual override val meta: Meta? = null,
    override val data: List<ResourceObject_HsDefaultPaymentMethod>
) :
    JsonApiResourceList<HsDefaultPaymentMethod> {
    /**
     * Transient, so not serialized; computed once at construction by calling original(included) on
     * each data element, keeping their order.
     */
    @Transient
    override val original: List<HsDefaultPaymentMethod> = data.map { it.original(included) }
}
