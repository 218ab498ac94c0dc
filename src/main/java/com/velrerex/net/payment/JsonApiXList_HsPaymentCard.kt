/*
 * Holds a decoded JSON:API list of card resources and exposes each data entry as an HsPaymentCard,
 * built once at construction by passing the same included list, possibly null, to every resource
 * object.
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
@SerialName("card")
class JsonApiXList_HsPaymentCard(
    val included: List<Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: Link? = null,
    override val meta: Meta? = null,
    override val data: List<ResourceObject_HsPaymentCard>,
): JsonApiResourceList<HsPaymentCard> {
    /**
     * Not serialized; one card per data entry in the same order, so it is empty when data is
     * empty.
     */
    @Transient
    override val original: List<HsPaymentCard> = data.map {
        it.original(included)
    }
}
