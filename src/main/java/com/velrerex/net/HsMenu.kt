/*
 * Serializable network model of a whole menu: its groups, items, products, modifier groups,
 * modifiers, popular items and availability.
 */
package com.velrerex.net

import com.velrerex.net.orders.HsMenuItem
import com.velrerex.net.orders.HsModifier
import com.velrerex.net.orders.HsModifierGroup
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with SerialName are bound to lowercase or snake_case JSON keys, so they can be
 * renamed in Kotlin without changing the wire format; the others use the property name as the key.
 */
@Serializable
class HsMenu(
    @SerialName("menugroups") val menuGroups: List<HsMenuGroup>,
    @SerialName("menuitems") val menuItems: List<HsMenuItem>,
    val products: List<HsProduct>,
    @SerialName("modifier_groups") val modifierGroups: List<HsModifierGroup>,
    val modifiers: List<HsModifier>,
    @SerialName("popular_items") val popularItems: List<HsPopularItem>,
    val availability: HsMenuAvailability,
)
