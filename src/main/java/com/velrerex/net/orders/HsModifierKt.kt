/*
 * Maps a single modifier field for field between HsModifier and ModifierGroup.Modifier, as the
 * per-item step of the group mappers.
 */
@file:JvmName("HsModifierKt")

package com.velrerex.net.orders

import com.velrerex.net.ModifierGroup

fun HsModifier.toDomain() = ModifierGroup.Modifier(
    id = id,
    name = name,
    modifierGroupId = modifierGroupId,
    price = price,
    weight = weight,
    enabled = enabled,
    calories = calories
)

fun ModifierGroup.Modifier.toDto() = HsModifier(
    id = id,
    name = name,
    modifierGroupId = modifierGroupId,
    price = price,
    weight = weight,
    enabled = enabled,
    calories = calories
)
