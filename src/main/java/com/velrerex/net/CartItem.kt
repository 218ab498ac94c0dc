/*
 * One cart line holding an item id, quantity and unit cost, Java-serializable.
 */
package com.velrerex.net

import java.io.Serializable

class CartItem(val id: String, val quantity: Int, val unitCost: Double): Serializable
