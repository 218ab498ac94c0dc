/*
 * Declares the vendor attributes decoded from JSON with kotlinx.serialization, mapping snake_case
 * keys such as average_rating onto Kotlin property names.
 */
package com.velrerex.net.joker

import com.velrerex.net.vendor.HsLocation
import com.velrerex.net.vendor.HsVendor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without defaults are required, so decoding fails when their keys are absent; rating
 * and minimumOrder stay strings and are not parsed.
 */
@Serializable
class HsJokerVendorAttributes(
    @SerialName("external_id")
    val externalId: String? = null,

    @SerialName("logo")
    val logoUrl: String,

    @SerialName("cover_photo")
    val coverUrl: String,

    val kitchens: List<String>,

    @SerialName("average_rating")
    val rating: String,

    @SerialName("rate_count")
    val rateCount: Int,

    @SerialName("minimum_order")
    val minimumOrder: String,

    val promotion: HsVendor.Promotion? = null,

    val vertical: String,

    val status: String,

    val label: HsVendor.Label? = null,

    val location: HsLocation? = null
)
