package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.Json

/**
 * The content of a location message, in degrees.
 */
internal data class LocationContent(
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
)
