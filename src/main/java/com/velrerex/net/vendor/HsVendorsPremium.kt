/*
 * Decoded premium vendors response, with the vendor list read from the JSON data key.
 */
package com.velrerex.net.vendor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsVendorsPremium(
    @SerialName("data") val items: List<HsVendor>
)
