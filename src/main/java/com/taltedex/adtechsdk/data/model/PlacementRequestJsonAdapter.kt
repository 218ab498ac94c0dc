/*
 * Converts PlacementRequest to and from JSON with Moshi, using the wire keys ad_types, count and
 * ext. Parsing walks the object once, matches each key against a prebuilt options table and hands
 * each value to a per-field adapter obtained from the Moshi instance at construction. The request
 * is built only after the object closes, so keys may arrive in any order. Writing emits the three
 * keys in a fixed order.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlacementRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlacementRequest>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is ad_types, 1 is count and 2
     * is ext.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ad_types",
        "count",
        "ext")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "adTypes")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        String::class.java), emptySet(), "ext")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PlacementRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): PlacementRequest {
        var adTypes: List<String>? = null
        var count: Int? = null
        var ext: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An ad_types key that is present with a JSON null value fails here at once, while
                // an absent key fails only after the whole object has been read.
                0 -> adTypes = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("adTypes", "ad_types", reader)
                1 -> count = nullableIntAdapter.fromJson(reader)
                2 -> ext = nullableMapOfStringStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key, so extra fields in the payload are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // count and ext stay null when their keys are absent or explicitly null.
        return PlacementRequest(
            adTypes = adTypes ?: throw Util.missingProperty("adTypes", "ad_types", reader),
            count = count,
            ext = ext)
    }

    override fun toJson(writer: JsonWriter, value: PlacementRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ad_types")
        listOfStringAdapter.toJson(writer, value.adTypes)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("ext")
        nullableMapOfStringStringAdapter.toJson(writer, value.ext)
        writer.endObject()
    }
}
