/*
 * Serializable request attributes naming a vendor by numeric id with the user's latitude and
 * longitude, written under snake_case JSON keys.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsVendorMovAttributes(
        @SerialName("vendor_id")
        val vendorId: Int,
        @SerialName("user_latitude")
        val userLatitude: Double,
        @SerialName("user_longitude")
        val userLongitude: Double,
)
