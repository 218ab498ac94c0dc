package app.config

import com.velrerex.ixsavia.data.discovery.model.ImageUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class ImageUrlListConverter {
    /**
     * Plain Moshi with no custom adapters added.
     */
    private val moshi: Moshi = Moshi.Builder().let { builder ->
        builder.build()
    }

    /**
     * Resolves the List<ImageUrl> adapter on each call. A null adapter makes both directions fall
     * back to empty values.
     */
    private fun imageUrlListAdapter(): JsonAdapter<List<ImageUrl>>? {
        val dynamicListType: ParameterizedType = Types.newParameterizedType(List::class.java, ImageUrl::class.java)
        return moshi.adapter(dynamicListType)
    }

    // An empty list is stored as an empty string.
    fun toJson(list: List<ImageUrl>): String =
        if (list.isEmpty()) ""
        else imageUrlListAdapter()?.toJson(list) ?: ""

    // An empty string is read back as an empty list.
    fun fromJson(json: String): List<ImageUrl> =
        if (json.isEmpty()) emptyList()
        else imageUrlListAdapter()?.fromJson(json) ?: emptyList()
}
