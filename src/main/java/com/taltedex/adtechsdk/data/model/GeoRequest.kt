package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.JsonClass

/** The device position sent with a creatives request. */
@JsonClass(generateAdapter = true)
internal data class GeoRequest(
    val latitude: Double,
    val longitude: Double,
)
