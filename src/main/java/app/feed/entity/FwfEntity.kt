/*
 * Holds a flag key, declared non-null, with a variation of any JSON type and a nullable abtest
 * marker.
 */
package app.feed.entity

import com.google.gson.annotations.SerializedName

data class FwfEntity (
    @SerializedName("key")
    val key: String,

    @SerializedName("variation")
    val variation: Any?,

    @SerializedName("abtest")
    val abtest: Boolean?
)
