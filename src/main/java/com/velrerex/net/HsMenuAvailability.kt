/*
 * Serializable availability flags keyed by integer ids; JSON object keys are strings, so decoding
 * parses them into these Int keys.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsMenuAvailability(
    @SerialName("menuitems") val menuItems: Map<Int, Boolean>,
    val products: Map<Int, Boolean>
)
