/*
 * Turns an HsReorder into the JSON:API relationships block of a reorder resource, with a branch
 * identifier and two lists of item identifiers. The companion factory reads each related object's
 * id() and pairs it with a fixed type string. The data class then serves these members, and a
 * links map drawn from them, through the Relationships interface.
 */
package com.velrerex.net.orders.reorder

import com.taltevio.jsonapix.core.resources.ManyRelationshipMember
import com.taltevio.jsonapix.core.resources.OneRelationshipMember
import com.taltevio.jsonapix.core.resources.ResourceIdentifier
import jsonapi.Link
import jsonapi.Relationships
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("Relationships_reorderOrders")
data class Relationships_HsReorder (
    val branch: OneRelationshipMember? = null,
    val availItems: ManyRelationshipMember? = null,
    val unavailItems: ManyRelationshipMember? = null
) : Relationships {

    @Transient
    override val links: Map<String, Link?> = mapOf<String, Link?>(
            "branch" to branch?.links,
            "availItems" to availItems?.links,
            "unavailItems" to unavailItems?.links
        )

    companion object {

        // A null source field gives a null member. An empty list still gives a
        // ManyRelationshipMember whose data list is empty.
        fun fromOriginalObject(originalObject: HsReorder): Relationships_HsReorder {
            return Relationships_HsReorder(
                branch = originalObject.branch?.let {
                    OneRelationshipMember(
                        data = ResourceIdentifier(
                            type = "reorderVendors",
                            id = it.id()
                        )
                    )
                },

                availItems = originalObject.availItems
                    ?.map { original ->
                        ResourceIdentifier(
                            type = "reorderOrderItems",
                            id = original.id(),
                        )
                    }
                    ?.let { manyRelationshipMember ->
                        ManyRelationshipMember(data = manyRelationshipMember)
                    },

                unavailItems = originalObject.unavailItems
                    ?.map { original ->
                        ResourceIdentifier(
                            type = "reorderOrderItems",
                            id = original.id(),
                        )
                    }
                    ?.let { manyRelationshipMember ->
                        ManyRelationshipMember(data = manyRelationshipMember)
                    }
            )
        }
    }
}
