/*
 * Builds a serializable JSON:API relationships object, "Relationships_order", from a
 * QcTorlaVioChangesResponse, turning its order items into "order_item" identifiers.
 */
package com.velrerex.net.obvifen.model

import com.taltevio.jsonapix.core.resources.ManyRelationshipMember
import com.taltevio.jsonapix.core.resources.ResourceIdentifier
import jsonapi.Link
import jsonapi.Relationships
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("Relationships_order")
data class Relationships_QcTorlaVioChangesResponse(val orderItems:ManyRelationshipMember?= null) : Relationships {

    companion object{
        fun fromOriginalObject(originalObject: QcTorlaVioChangesResponse): Relationships_QcTorlaVioChangesResponse {
            // A null orderItems stays null, while an empty list still yields a member with no
            // identifiers.
            return Relationships_QcTorlaVioChangesResponse(orderItems = originalObject.orderItems?.map { orderItem ->  ResourceIdentifier("order_item", orderItem.id() ) }?.let { ManyRelationshipMember(it) } )

        }

    }

    /**
     * Not serialized; holds the member's links under "orderItems", or null when there is no
     * member.
     */
    @Transient
    override val links: Map<String, Link?> = mapOf("orderItems" to orderItems?.links)
}
