/*
 * Describes the JSON shape of a restaurant record for kotlinx.serialization, mapping snake_case
 * keys such as name_ar, rate_average and cover_photo onto Kotlin properties.
 */
package com.velrerex.net.vendor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with defaults (arabicName, coverUrl, districtPromotion, storeType, vertical) may be
 * absent from the JSON; every other field must be present, or decoding fails.
 */
@Serializable
class HsRestaurant(
    val id: Int
    , val featured: Boolean
    , val enabled: Boolean
    , val weight: Int
    , val name: String
    , @SerialName("name_ar") val arabicName: String? = null
    , @SerialName("name_en") val englishName: String
    , @SerialName("logo") val logoUrl: String
    , @SerialName("cover_photo") val coverUrl: String? = null
    , @SerialName("rate_average") val rateAverage: Double
    , @SerialName("rate_count") val rateCount: Int
    , @SerialName("share_url") val shareUrl: String
    , @SerialName("kitchens") val kitchenList: List<HsKitchen>
    , @SerialName("distract_promotion") val districtPromotion: HsDistrictPromotion? = null
    , @SerialName("country_id") val countryId: Int
    , @SerialName("store_type") val storeType: String = ""
    , val vertical: String = ""
)
