/*
 * Holds a decoded JSON:API list of vat_invoice resources and exposes each data entry as an
 * HsInvoice, built once at construction by passing the same included list, possibly null, to every
 * resource object.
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
import app.resources.JsonApiResourceList

@Serializable
@SerialName("vat_invoice")
class JsonApiXList_HsInvoice(
    val included: List<Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: Link? = null,
    override val meta: Meta? = null,
    override val data: List<ResourceObject_HsInvoice>,
): JsonApiResourceList<HsInvoice> {
    /**
     * Not serialized; keeps the size and order of data, so an empty data list gives an empty list.
     */
    @Transient
    override val original: List<HsInvoice> = data.map {
        it.original(included)
    }
}
