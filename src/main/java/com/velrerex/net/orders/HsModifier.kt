package com.velrerex.net.orders

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Represents an orders service provided modifier of a menu item.
 */
@Serializable
class HsModifier(
    val id: String,
    val name: String,
    @SerialName("modifier_group_id")
    val modifierGroupId: String,
    val price: Double,
    val weight: Int,
    val enabled: Boolean = false,
    val calories: Int? = null
)
