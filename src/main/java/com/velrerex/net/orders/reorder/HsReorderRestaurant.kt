/*
 * Holds one restaurant record decoded from JSON with kotlinx.serialization, including its nested
 * kitchen list and an optional district promotion object.
 */
package com.velrerex.net.orders.reorder

import com.velrerex.net.vendor.HsDistrictPromotion
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes each JSON key, so renaming a property keeps the key it reads. Missing
 * arabicName, coverUrl or districtPromotion decode as null, and missing storeType or vertical
 * decode as empty strings. Any other absent key makes decoding fail.
 */
@Serializable
class HsReorderRestaurant(
    val id: Long,
    val featured:Boolean,
    val enabled:Boolean,
    val weight:Int,
    @SerialName("name")
    val name: String,
    @SerialName("name_ar")
    val arabicName: String? = null,
    @SerialName("name_en")
    val englishName: String,
    @SerialName("logo")
    val logoUrl: String,
    @SerialName("cover_photo")
    val coverUrl:String? = null,
    @SerialName("rate_average")
    val rateAverage: Double,
    @SerialName("rate_count")
    val rateCount: Int,
    @SerialName("share_url")
    val shareUrl: String,
    @SerialName("kitchens")
    val kitchenList: List<HsReorderKitchen>,
    @SerialName("distract_promotion")
    val districtPromotion: HsDistrictPromotion? = null,
    @SerialName("country_id")
    val countryId: Int,
    @SerialName("store_type")
    val storeType: String = "",
    @SerialName("vertical")
    val vertical: String = "",
)
