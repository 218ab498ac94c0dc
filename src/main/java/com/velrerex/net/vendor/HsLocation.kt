/*
 * Serializable location payload; latitude and longitude are required, while landmark and locale_id
 * default to null when absent.
 */
package com.velrerex.net.vendor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsLocation(
    val latitude: Double,
    val longitude: Double,
    val landmark: String? = null,
    @SerialName(value = "locale_id") val localId: Int? = null,
)
