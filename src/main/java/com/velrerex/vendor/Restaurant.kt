/*
 * Carries one restaurant read from JSON, each property bound through its SerializedName annotation
 * to the key shown, including English and Arabic names, ratings, country and store type.
 */
package com.velrerex.vendor

import com.google.gson.annotations.SerializedName

/**
 * With a default on every parameter, keys missing from the JSON keep those defaults; storeType and
 * vertical stay raw strings here.
 */
data class Restaurant(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("featured")
    val featured: Boolean = false,
    @SerializedName("enabled")
    val enabled: Boolean = false,
    @SerializedName("weight")
    val weight: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("name_en")
    val nameEn: String = "",
    @SerializedName("name_ar")
    val nameAr: String = "",
    @SerializedName("logo")
    val logo: String = "",
    @SerializedName("cover_photo")
    val coverPhoto: String = "",
    @SerializedName("rate_average")
    val rateAverage: Double = 0.0,
    @SerializedName("rate_count")
    val rateCount: Int = 0,
    @SerializedName("share_url")
    val shareUrl: String = "",
    @SerializedName("country_id")
    val countryId: Int = 0,
    @SerializedName("store_type")
    val storeType: String = "",
    @SerializedName("vertical")
    val vertical: String = ""
)
