/*
 * Holds an optional menu toggle, read from the menu_toggle key and null if absent.
 */
package com.velrerex.net.joker

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OfferLabel(
    @SerialName("menu_toggle") val menuToggle: MenuToggle? = null,
)
