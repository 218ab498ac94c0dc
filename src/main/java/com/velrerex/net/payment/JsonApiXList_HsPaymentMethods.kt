/*
 * Decodes a JSON:API list document with serial name payment_methods, turning each data entry, with
 * the shared included list, into an HsPaymentMethods exposed as original.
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

/**
 * Only data is required; the other fields default to null. original is filled at construction, one
 * item per data entry, in the same order.
 */
@Serializable
@SerialName("payment_methods")
class JsonApiXList_HsPaymentMethods (
    val included: List<@Contextual Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: @Contextual Link? = null,
    override val meta: @Contextual Meta? = null,
    override val data: List<ResourceObject_HsPaymentMethods>,
) : JsonApiResourceList<HsPaymentMethods> {
    // Built from the resource objects, never serialized.
    @Transient
    override val original: List<HsPaymentMethods> = data.map { it.original(included) }
}
