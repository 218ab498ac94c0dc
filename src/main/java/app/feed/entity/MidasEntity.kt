/*
 * Holds the tracking_token and premium_type strings, both nullable, that MetaEntity reads from its
 * midas key.
 */
package app.feed.entity

import com.google.gson.annotations.SerializedName

data class MidasEntity (
    @SerializedName("tracking_token")
    val trackingToken: String?,
    @SerializedName("premium_type")
    val premiumType: String?
)
