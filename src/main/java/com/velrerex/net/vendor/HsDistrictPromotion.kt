/*
 * Reads a district promotion from snake_case keys into camelCase fields, then maps it to the
 * domain Promotion2.
 */
package com.velrerex.net.vendor

import com.velrerex.vendor.Promotion2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsDistrictPromotion(
    val id: String,
    @SerialName("restaurant_id") val restaurantId: String,
    @SerialName("local_id") val localId: String,
    @SerialName("start_date") val startDate: String,
    @SerialName("end_date") val endDate: String
)

/**
 * Arguments are positional and dates stay unparsed strings, so this order must match Promotion2's
 * constructor.
 */
fun HsDistrictPromotion.toDomain() =
    Promotion2(
        id,
        restaurantId,
        localId,
        startDate,
        endDate
    )
