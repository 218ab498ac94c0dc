/*
 * Describes a modifier group as exchanged in JSON, with nested modifier objects.
 */
package com.velrerex.net.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case JSON keys map onto camelCase properties through SerialName.
 */
@Serializable
class HsModifierGroup(
    val id: String,
    val weight: Int,
    @SerialName("min_option")
    val minOption: Int,
    @SerialName("max_option")
    val maxOption: Int,
    val name: String,
    @SerialName("modifier_ids")
    val modifierIds: List<String>,
    val modifiers: List<HsModifier>
)
