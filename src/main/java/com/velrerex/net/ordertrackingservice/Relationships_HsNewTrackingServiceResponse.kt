/*
 * Turns an order-status response's four optional related objects into a JSON:API relationships
 * object, which is serialized under the name "Relationships_order_status". Each related object
 * that is present becomes a one-relationship member whose identifier type is the relationship
 * name. The `links` map is built from whatever members are passed to the constructor.
 */
package com.velrerex.net.ordertrackingservice

import app.resources.Identifiable
import com.taltevio.jsonapix.core.resources.OneRelationshipMember
import com.taltevio.jsonapix.core.resources.ResourceIdentifier
import jsonapi.Link
import jsonapi.Relationships
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Every member defaults to null, so kotlinx.serialization treats missing keys as optional when
 * decoding.
 */
@Serializable
@SerialName("Relationships_order_status")
data class Relationships_HsNewTrackingServiceResponse(
    val delay_banner: OneRelationshipMember? = null,
    val delivery: OneRelationshipMember? = null,
    val rider: OneRelationshipMember? = null,
    val settings: OneRelationshipMember? = null,
) : Relationships {
    // Links of each relationship, keyed by relationship name; not serialized
    @Transient
    override val links: Map<String, Link?> = mapOf(
        "delay_banner" to delay_banner?.links,
        "delivery" to delivery?.links,
        "rider" to rider?.links,
        "settings" to settings?.links,
    )

    companion object {
        // A null source field gives a null member, and the links map then holds a null entry for
        // that name. For example, if `rider` is absent, `links` holds "rider" to null.
        fun fromOriginalObject(originalObject: HsNewTrackingServiceResponse): Relationships_HsNewTrackingServiceResponse {
            return Relationships_HsNewTrackingServiceResponse(
                delay_banner = originalObject.delay_banner?.let { OneRelationshipMember(ResourceIdentifier("delay_banner", it.id())) },
                delivery = originalObject.delivery?.let { OneRelationshipMember(ResourceIdentifier("delivery", it.id())) },
                rider = originalObject.rider?.let { OneRelationshipMember(ResourceIdentifier("rider", it.id())) },
                settings = originalObject.settings?.let { OneRelationshipMember(ResourceIdentifier("settings", it.id())) }
            )
        }
    }
}
