/*
 * Links a menu item to a popularity weight, under its own id.
 */
package com.velrerex.net

import java.io.Serializable

class PopularItem(
    val id: String,
    val menuItemId: String,
    val weight: Int
) : Serializable
