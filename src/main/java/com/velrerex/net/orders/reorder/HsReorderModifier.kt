/*
 * Holds one reorder modifier for kotlinx.serialization, tied to its group by modifierGroupId.
 */
package com.velrerex.net.orders.reorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent enabled key decodes as false.
 */
@Serializable
class HsReorderModifier(
    val id: Long,
    val name: String,
    @SerialName("modifier_group_id")
    val modifierGroupId: Long,
    val price: Double,
    val weight: Int,
    val enabled: Boolean = false,
    val calories: Int? = null
)
