/*
 * Holds a nullable width and height, stored as JSON text through JsonMapper.
 */
package app.feed.entity

import com.google.gson.annotations.SerializedName

data class HomeSizeEntity(
    @SerializedName("width") val width: Int?,
    @SerializedName("height") val height: Int?
)
