/*
 * Builds the JSON:API relationships block for an HsSubscription by turning its plans and
 * subscriptionDiscounts references into resource identifiers. The companion factory is the entry
 * point from the domain object, and the links map is then derived from whichever members it
 * produced.
 */
package com.velrerex.net.subscription

import com.taltevio.jsonapix.core.resources.ManyRelationshipMember
import com.taltevio.jsonapix.core.resources.OneRelationshipMember
import com.taltevio.jsonapix.core.resources.ResourceIdentifier
import jsonapi.Link
import jsonapi.Relationships
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A null member stays null, and its key is still present in links with a null value rather than
 * being dropped.
 */
@Serializable
@SerialName("Relationships_subscriptions")
data class Relationships_HsSubscription(
    val plans: OneRelationshipMember? = null,
    val subscriptionDiscounts: ManyRelationshipMember? = null
) : Relationships {
    // Derived from the members on construction; not part of the serialized form.
    @Transient
    override val links: Map<String, Link?> =
        mapOf(
            "plans" to plans?.links,
            "subscriptionDiscounts" to subscriptionDiscounts?.links,
        )

    companion object {
        fun fromOriginalObject(originalObject: HsSubscription): Relationships_HsSubscription {
            // Identifiers carry only a type string and the referenced object's id(); e.g. two
            // discounts give one ManyRelationshipMember holding two "subscriptionDiscounts"
            // identifiers, while null plans gives no member at all.
            return Relationships_HsSubscription(
                plans = originalObject.plans?.let { one ->
                    OneRelationshipMember(ResourceIdentifier("plans", one.id()))
                },
                subscriptionDiscounts = originalObject.subscriptionDiscounts?.let { many ->
                    ManyRelationshipMember(
                        data = many.map { ResourceIdentifier("subscriptionDiscounts", it.id()) }
                    )
                }
            )
        }
    }
}
