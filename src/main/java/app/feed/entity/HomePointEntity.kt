/*
 * Holds a nullable x and y pair, stored as JSON text through JsonMapper.
 */
package app.feed.entity

import com.google.gson.annotations.SerializedName

data class HomePointEntity(
    @SerializedName("x") val x: Int?,
    @SerializedName("y") val y: Int?
)
