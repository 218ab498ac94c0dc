/*
 * Describes one line of an order request, serialized with the snake_case keys given in each
 * SerialName.
 */
package com.velrerex.net.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only count and menuItem have no default.
 */
@Serializable
class HsCreateOrderItem(
    @SerialName("id") val id: String = "",
    @SerialName("menuitem_id") val menuItemId: String = "",
    @SerialName("note") val note: String = "",
    @SerialName("count") val count: Int,
    @SerialName("orderitem_link_modifiers") val orderItemLinkModifiers: List<String> = emptyList(),
    @SerialName("menuitem") val menuItem: HsMenuItem
)
