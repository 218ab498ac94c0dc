/*
 * Describes an address JSON payload for kotlinx.serialization, with nested city and country
 * objects read from the "local" and "country" keys.
 */
package com.velrerex.net.address

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Latitude, longitude and type have no default, so decoding fails when any of them is absent;
 * every other field falls back to null.
 */
@Serializable
class HsAddressResponseV1(
    val id: String? = null,
    val latitude: Double,
    val longitude: Double,
    val description: String? = null,
    val type: String,
    val label: String? = null,
    @SerialName("local") val localV1: HsLocalV1? = null,
    @SerialName("country") val countryV1: HsCountryV1? = null
) {

    @Serializable
    class HsLocalV1(
        val id: String? = null,
        @SerialName("city_id") val cityId: String? = null,
        val name: String? = null,
        @SerialName("name_en") val nameEn: String? = null
    )

    @Serializable
    class HsCountryV1(
        val id: Int? = null,
        val name: String? = null,
        @SerialName("name_en") val nameEn: String? = null
    )
}
