/*
 * Describes one ordered item to reorder, decoded from JSON with its snake_case keys mapped onto
 * properties.
 */
package com.velrerex.net.orders.reorder

import app.annotation.TypeMarker
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.resources.Identifiable

/**
 * An absent orderitem_link_modifiers key decodes as an empty list, and totalCost may be null.
 */
@Serializable
@TypeMarker(type = "reorderOrderItems")
class HsReorderOrderItem(
    val count: Int,
    @SerialName("total_cost") val totalCost: Double?,
    @SerialName("menuitem") val menuItem: HsReorderMenuItem,
    @SerialName("menuitem_id") val menuItemId: Long,
    @SerialName("orderitem_link_modifiers") val linkModifiers: List<HsReorderItemModifier> = emptyList(),

    ) : Identifiable()
