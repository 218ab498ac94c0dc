/*
 * Holds a JSON:API list response for delivery resources; after decoding, each data entry is mapped
 * to an HsTrackingServiceDelivery using the response's included resources.
 */
package com.velrerex.net.ordertrackingservice

import kotlinx.serialization.Contextual
import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("delivery")
class JsonApiXList_HsTrackingServiceDelivery(
    val included: List<jsonapi.Resource<@Contextual Any>>? = null,
    val errors: List<Error>? = null,
    override val links: jsonapi.Link? = null,
    override val meta: jsonapi.Meta? = null,
    override val data: List<ResourceObject_HsTrackingServiceDelivery>,
) : app.resources.JsonApiResourceList<HsTrackingServiceDelivery> {

    /**
     * Set in the initializer, so it reflects data as it was at construction; Transient keeps it
     * out of encoded output, and the mapping keeps data's order and length.
     */
    @Transient
    override val original: List<HsTrackingServiceDelivery> = data.map { it.original(included) }
}
