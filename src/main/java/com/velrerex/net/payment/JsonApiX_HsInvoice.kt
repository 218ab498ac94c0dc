/*
 * Wraps a JSON:API document serialized under the name vat_invoice, holding a
 * ResourceObject_HsInvoice with links, meta, errors and included resources, and exposes an
 * HsInvoice built from them.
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
@SerialName(value = "vat_invoice")
class JsonApiX_HsInvoice(
    val included: List<Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: Link? = null,
    override val meta: Meta? = null,
    override val data: ResourceObject_HsInvoice,
) : JsonApiResource2<HsInvoice> {
    /**
     * Built at construction from data and the possibly null included list; transient, so it never
     * appears in encoded output.
     */
    @Transient
    override val original: HsInvoice = data.original(included)
}
