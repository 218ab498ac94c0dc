/*
 * Copies a CartItem's id, quantity and unit cost into an HsCartItem.
 */
package com.velrerex.net

internal fun CartItem.toDto() = HsCartItem(id = id, quantity = quantity, unitCost = unitCost)
