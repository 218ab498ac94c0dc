package com.velrerex.net.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents an orders service provided menu item used in ingress or
 * egress API transactions.
 */
@Serializable
class HsMenuItem(
    @SerialName("product_id")
    val productId: String = "",
    val name: String,
    val price: String? = null,
    val calories: Int = -1,
    @SerialName("modifier_group_ids")
    val modifierGroupIds: List<String> = emptyList(),
    @SerialName("modifier_groups")
    val modifierGroups: List<HsModifierGroup> = emptyList()
)
