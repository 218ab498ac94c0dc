/*
 * Wraps the object under the midas key and is stored as JSON text through JsonMapper.
 */
package app.feed.entity

import com.google.gson.annotations.SerializedName

data class MetaEntity (
    @SerializedName("midas")
    val midasEntity: MidasEntity?

)
