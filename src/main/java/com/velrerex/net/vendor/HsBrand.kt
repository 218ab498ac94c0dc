/*
 * Serializable wire model of a brand, where the JSON logo_url field fills imageUrl.
 */
package com.velrerex.net.vendor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HsBrand(
    val id: Long,
    val name: String,
    @SerialName("logo_url") val imageUrl: String,
)
