/*
 * Turns a decoded menu into the domain Menu by converting each list element by element, keeping
 * both order and size, and then converting the single availability object.
 */
@file:JvmName("HsMenuKt")

package com.velrerex.net

import com.velrerex.net.orders.toDomain

fun HsMenu.toDomain(): Menu {
    return Menu(
        menuGroups.map { it.toDomain() },
        menuItems.map { it.toDomain() },
        products.map { it.toDomain() },
        modifierGroups.map { it.toDomain() },
        modifiers.map { it.toDomain() },
        popularItems.map { it.toDomain() },
        availability.toDomain()
    )
}
