/*
 * Models the JSON:API relationships of a default payment method as one optional to-one link to a
 * card. The companion factory builds it from an HsDefaultPaymentMethod, and the links map is built
 * from that card member when an instance is created.
 */
package com.velrerex.net.payment

import com.taltevio.jsonapix.core.resources.OneRelationshipMember
import com.taltevio.jsonapix.core.resources.ResourceIdentifier
import jsonapi.Link
import jsonapi.Relationships
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("Relationships_payment_method")
data class Relationships_HsDefaultPaymentMethod(
    val card: OneRelationshipMember? = null,
) : Relationships {
    // Derived from the relationship member, not part of the serialized form
    @Transient
    override val links: Map<String, Link?> = mapOf(
        "card" to card?.links,
    )

    companion object {
        // A null card stays null. Otherwise the card becomes a single identifier of type "card"
        // that carries its id().
        fun fromOriginalObject(originalObject: HsDefaultPaymentMethod): Relationships_HsDefaultPaymentMethod =
            Relationships_HsDefaultPaymentMethod(
                card = originalObject.card?.let { OneRelationshipMember(ResourceIdentifier(type = "card", id = it.id())) },
            )
    }
}
