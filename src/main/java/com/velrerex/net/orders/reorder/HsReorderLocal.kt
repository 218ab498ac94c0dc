package com.velrerex.net.orders.reorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable record whose snake_case keys map via SerialName; absent name_en decodes as empty
 * string, absent country_id as null.
 */
@Serializable
class HsReorderLocal(
    val id: Long,
    @SerialName("city_id")
    val cityId: Long,
    val name: String,
    @SerialName("name_en")
    val englishName: String = "",
    @SerialName("country_id")
    val countryId: Long? = null,
)
