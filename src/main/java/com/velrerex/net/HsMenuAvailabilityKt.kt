/*
 * Converts network availability into the domain MenuAvailability, passing both maps to its
 * constructor.
 */
@file:JvmName("HsMenuAvailabilityKt")

package com.velrerex.net

fun HsMenuAvailability.toDomain(): MenuAvailability = MenuAvailability(menuItems, products)
