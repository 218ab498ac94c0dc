/*
 * Holds an order status response's to-one relationships (delivery, rider and settings) for
 * JSON:API serialization. fromOriginalObject builds it from the response object, and links gathers
 * each member's links.
 */
package com.velrerex.net.orders

import com.taltevio.jsonapix.core.resources.OneRelationshipMember
import com.taltevio.jsonapix.core.resources.ResourceIdentifier
import k30.HasLinks
import k30.Link
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("Relationships_order_status")
data class Relationships_HsNewTrackingServiceResponse(
    val delivery: OneRelationshipMember? = null,
    val rider: OneRelationshipMember? = null,
    val settings: OneRelationshipMember? = null
): HasLinks {
    /**
     * Built once at construction from the three members and marked transient, so it is never
     * serialized; a key maps to null when its member is absent.
     */
    @Transient
    override val links: Map<String, Link?> = mapOf(
	    "delivery" to delivery?.links,
	    "rider" to rider?.links,
	    "settings" to settings?.links
    )

    companion object {
	    // Each related object present yields an identifier typed by the literal relationship name,
	    // with the id from its id(); absent objects stay null.
	    fun fromOriginalObject(originalObject: HsNewTrackingServiceResponse) = Relationships_HsNewTrackingServiceResponse(
            delivery = originalObject.delivery?.let { OneRelationshipMember(ResourceIdentifier("delivery", it.id())) },
            rider = originalObject.rider?.let { OneRelationshipMember(ResourceIdentifier("rider", it.id())) },
            settings = originalObject.settings?.let { OneRelationshipMember(ResourceIdentifier("settings", it.id())) }
        )
    }
}
