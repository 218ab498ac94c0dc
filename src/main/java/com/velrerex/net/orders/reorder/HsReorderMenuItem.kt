/*
 * Holds one reorder menu item for kotlinx.serialization, mapping snake_case JSON keys to
 * properties and nesting its modifier groups.
 */
package com.velrerex.net.orders.reorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only name is required; absent keys decode to null or empty lists.
 */
@Serializable
class HsReorderMenuItem(
    val name: String,
    val price: Double? = null,
    @SerialName("pre_discount_price")
    val preDiscountedPrice: Double? = null,
    @SerialName("discount_percentage")
    val discountPercentage: Double? = null,
    val calories: Int? = null,
    @SerialName("modifier_group_ids")
    val modifierGroupIds: List<Long> = listOf(),
    @SerialName("modifier_groups")
    val modifierGroups: List<HsReorderModifierGroup> = listOf()
)
