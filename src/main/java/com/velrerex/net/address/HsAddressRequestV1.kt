/*
 * Serializable request body holding coordinates, a required type and local id, plus optional
 * description and label.
 */
package com.velrerex.net.address

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsAddressRequestV1(
    val latitude: Double,
    val longitude: Double,
    val description: String? = null,
    val type: String,
    val label: String? = null,
    @SerialName("local_id")
    val localId: Int,
)
