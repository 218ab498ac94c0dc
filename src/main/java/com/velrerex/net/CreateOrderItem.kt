/*
 * One order line with a required count and menu item. The other fields default to empty.
 */
package com.velrerex.net

import java.io.Serializable

class CreateOrderItem(
    val id: String = "",
    val menuItemId: String = "",
    val note: String = "",
    val count: Int,
    val orderItemLinkModifiers: List<String> = emptyList(),
    val menuItem: MenuItem
) : Serializable
