/*
 * Holds the attributes of a reorder order item under the serial name Attributes_reorderOrderItems,
 * and maps snake_case JSON keys to the Kotlin properties. totalCost defaults to null, so the input
 * may leave it out. The companion factory builds these attributes from an HsReorderOrderItem.
 */
package com.velrerex.net.orders.reorder

import jsonapi.Attributes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Attributes_reorderOrderItems")
data class Attributes_HsReorderOrderItem(
    val count: Int,
    @SerialName("orderitem_link_modifiers")
    val linkModifiers: List<HsReorderItemModifier>,
    @SerialName("menuitem")
    val menuItem: HsReorderMenuItem,
    @SerialName("menuitem_id")
    val menuItemId: Long,
    @SerialName("total_cost")
    val totalCost: Double? = null

) : Attributes {
    companion object {
        /**
         * Passes every field through unchanged, including a null totalCost.
         */
        fun fromOriginalObject(originalObject: HsReorderOrderItem): Attributes_HsReorderOrderItem {
            return Attributes_HsReorderOrderItem(
                    count = originalObject.count,
                    linkModifiers = originalObject.linkModifiers,
                    menuItem = originalObject.menuItem,
                    menuItemId = originalObject.menuItemId,
                    totalCost = originalObject.totalCost
            )
        }
    }
}
