/*
 * Models the JSON:API relationships of a payment-methods resource as one optional to-many link to
 * cards. The companion factory turns the card list of an HsPaymentMethods into resource
 * identifiers, and links is built from the cards member when an instance is created.
 */
package com.velrerex.net.payment

import com.taltevio.jsonapix.core.resources.ManyRelationshipMember
import com.taltevio.jsonapix.core.resources.ResourceIdentifier
import jsonapi.Link
import jsonapi.Relationships
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("Relationships_payment_methods")
data class Relationships_HsPaymentMethods(
    val cards: ManyRelationshipMember? = null,
) : Relationships {
    // Derived from the relationship member, not part of the serialized form
    @Transient
    override val links: Map<String, Link?> = mapOf(
        "cards" to cards?.links,
    )

    companion object {
        fun fromOriginalObject(originalObject: HsPaymentMethods): Relationships_HsPaymentMethods =
            Relationships_HsPaymentMethods(
                cards = originalObject.cards?.let {
                    // Each card becomes a "card" identifier, in list order. An empty list gives an
                    // empty member, and a null list leaves cards null.
                    ManyRelationshipMember(it.map { card -> ResourceIdentifier(type = "card", id = card.id()) })
                },
            )
    }
}
