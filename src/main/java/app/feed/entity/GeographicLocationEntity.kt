/*
 * Carries a nullable latitude and longitude pair, stored as JSON text through JsonMapper.
 */
package app.feed.entity

import com.google.gson.annotations.SerializedName

data class GeographicLocationEntity (
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
)
