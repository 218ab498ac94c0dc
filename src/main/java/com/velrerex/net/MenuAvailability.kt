/*
 * Availability flags for menu items and products, keyed by Int. A missing key gives null.
 */
package com.velrerex.net

import java.io.Serializable

class MenuAvailability(
    val menuItems: Map<Int, Boolean>,
    val products: Map<Int, Boolean>
) : Serializable
