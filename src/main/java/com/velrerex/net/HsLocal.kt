/*
 * Maps a local record between its JSON form HsLocal and the domain Local in both directions.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The name_en and country_id keys may be absent from JSON and then default to empty strings.
 */
@Serializable
class HsLocal(
    @SerialName("id")
    val id: String,
    @SerialName("city_id")
    val cityId: String,
    @SerialName("name")
    val name: String,
    @SerialName("name_en")
    val englishName: String = "",
    @SerialName("country_id")
    val countryId: String = "",
)

fun HsLocal.toDomain() =
    Local(id = id, cityId = cityId, name = name, englishName = englishName, countryId = countryId)

fun Local.toDto() =
    HsLocal(id = id, cityId = cityId, name = name, englishName = englishName, countryId = countryId)
