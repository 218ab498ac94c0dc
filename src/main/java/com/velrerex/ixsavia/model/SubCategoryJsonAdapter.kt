/*
 * Converts SubCategory to and from a JSON object with "name", "id" and "count" members. fromJson
 * collects each member into a nullable local, skips unknown names and builds the object only once
 * all three are present. toJson writes all three members in that order.
 */
package com.velrerex.ixsavia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<SubCategory>() {
    /**
     * The index of each name here is the branch number matched in fromJson: 0 for name, 1 for id,
     * 2 for count.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "count")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("SubCategory").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SubCategory {
        reader.beginObject()
        var name: String? = null
        var id: String? = null
        var count: Int? = null
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull at once, while an absent member is caught
                // after the loop.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No member has a default, so any one missing throws missingProperty naming both the
        // property and its JSON key.
        return SubCategory(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SubCategory?) {
        if (value == null) {
            // A null value is rejected here; writing nulls needs the adapter wrapped with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
