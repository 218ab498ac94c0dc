/*
 * Decodes a JSON:API list document with serial name payment, converting each data entry, given the
 * shared included list, into an HsPaymentStatus held in original.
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
 * Only data must be present; included, errors, links and meta fall back to null. original is built
 * once per instance, matching data in length and order.
 */
@Serializable
@SerialName("payment")
class JsonApiXList_HsPaymentStatus (
    val included: List<@Contextual Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: @Contextual Link? = null,
    override val meta: @Contextual Meta? = null,
    override val data: List<ResourceObject_HsPaymentStatus>,
) : JsonApiResourceList<HsPaymentStatus> {
    // Built from the resource objects, never serialized.
    @Transient
    override val original: List<HsPaymentStatus> = data.map { it.original(included) }
}
