package com.velrerex.net.orders

import com.velrerex.net.MenuItem

/**
 * A null price becomes an empty string, so a missing price is sent back as "" rather than null.
 */
fun HsMenuItem.toDomain(): MenuItem {
    return MenuItem(
        productId = productId,
        name = name,
        price = price.orEmpty(),
        calories = calories,
        modifierGroups = modifierGroups.map { it.toDomain() },
        modifierGroupIds = modifierGroupIds
    )
}

fun MenuItem.toDto(): HsMenuItem {
    return HsMenuItem(
        productId = productId,
        name = this.name,
        price = this.price,
        calories = this.calories,
        modifierGroups = this.modifierGroups.map { it.toDto() },
        modifierGroupIds = this.modifierGroupIds
    )
}
