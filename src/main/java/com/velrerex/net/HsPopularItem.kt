/*
 * Serializable record pairing an id with a menu item id and an integer weight.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsPopularItem(
  @SerialName("id") val id: String,
  @SerialName("menuitem_id") val menuItemId: String,
  @SerialName("weight") val weight: Int
)
