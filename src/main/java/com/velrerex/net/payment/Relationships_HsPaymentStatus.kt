/*
 * Models the JSON:API relationships of a payment status as one optional to-one payment_method
 * link. The companion factory builds it from an HsPaymentStatus, and links is built from that
 * member when an instance is created, under the key "payment_method".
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
@SerialName("Relationships_payment")
data class Relationships_HsPaymentStatus(
    val payment_method: OneRelationshipMember? = null,
) : Relationships {
    // Derived from the relationship member, not part of the serialized form
    @Transient
    override val links: Map<String, Link?> = mapOf(
        "payment_method" to payment_method?.links,
    )

    companion object {
        // The identifier's type is "card", while the relationship key stays payment_method. A null
        // payment_method stays null.
        fun fromOriginalObject(originalObject: HsPaymentStatus): Relationships_HsPaymentStatus =
            Relationships_HsPaymentStatus(
                payment_method = originalObject.payment_method?.let { OneRelationshipMember(ResourceIdentifier(type = "card", id = it.id())) },
            )
    }
}
