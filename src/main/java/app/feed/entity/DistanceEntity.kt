/*
 * Pairs a distance value with its unit, both nullable strings read by Gson.
 */
package app.feed.entity

import com.google.gson.annotations.SerializedName

data class DistanceEntity (
    @SerializedName("value")
    val value: String?,
    @SerializedName("unit")
    val unit: String?,
)
