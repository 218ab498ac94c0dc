/*
 * Decoded vendor presence response, where vendor stays null when the JSON has no vendor object.
 */
package com.velrerex.net.vendor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsVendorPresence(
    val vendor: Data? = null
) {
    @Serializable
    class Data(
        @SerialName("id") val vendorId: Int,
        @SerialName("restaurant_id") val restaurantId: Int
    )
}
