/*
 * Converts modifier groups both ways between the serializable form and the domain ModifierGroup.
 */
@file:JvmName("HsModifierGroupKt")

package com.velrerex.net.orders

import com.velrerex.net.ModifierGroup

fun HsModifierGroup.toDomain() = ModifierGroup(
    id = id,
    weight = weight,
    minOption = minOption,
    maxOption = maxOption,
    name = name,
    modifierIds = modifierIds,
    modifiers = modifiers.map { it.toDomain() }
)

fun ModifierGroup.toDto() = HsModifierGroup(
    id = id,
    weight = weight,
    minOption = minOption,
    maxOption = maxOption,
    name = name,
    modifierIds = modifierIds,
    modifiers = modifiers.map { it.toDto() }
)
