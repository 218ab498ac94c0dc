/*
 * Converts a JSON:API payment_method resource object into an HsDefaultPaymentMethod, taking status
 * from attributes and the card from the included resources.
 */
package com.velrerex.net.payment

import com.taltevio.jsonapix.core.resources.ResourceIdentifier
import jsonapi.Link
import jsonapi.Resource
import app.jsonapi2.requireArgument
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ResourceObject_payment_method")
class ResourceObject_HsDefaultPaymentMethod(
    override val type: String = "payment_method",
    override val id: String = "0",
    override val attributes: Attributes_HsDefaultPaymentMethod? = null,
    override val relationships: Relationships_HsDefaultPaymentMethod? = null,
    @Contextual override val links: Link? = null,
): Resource<HsDefaultPaymentMethod> {
    override fun original(included: List<Resource<*>>?): HsDefaultPaymentMethod {
        // A matched card resource that does not convert to HsPaymentCard gives a null card;
        // otherwise the card gets the matched resource's id.
        return HsDefaultPaymentMethod(
            status = requireArgument(attributes?.status, "status"),
            card = relationships?.let {
                // Matches the included entry whose type and id equal the card relationship's
                // identifier; without relationships, an included list or a match, card is null.
                val cardResourceObject = included?.find { data -> it.card?.data == ResourceIdentifier(data.type, data.id) }
                (cardResourceObject?.original(included) as? HsPaymentCard)?.apply { cardResourceObject?.id?.let { id = it } }
            }
        )
    }
}
