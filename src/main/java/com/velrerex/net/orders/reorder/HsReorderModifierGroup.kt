/*
 * Holds one modifier group decoded by kotlinx.serialization, which maps snake_case keys such as
 * min_option and modifier_ids onto camelCase properties.
 */
package com.velrerex.net.orders.reorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsReorderModifierGroup(
    val id: Long,
    val weight: Int,
    @SerialName("min_option") val minOption: Int,
    @SerialName("max_option") val maxOption: Int,
    val name: String,
    @SerialName("modifier_ids") val modifierIds: List<Long>,
    val modifiers: List<HsReorderModifier>,
)
