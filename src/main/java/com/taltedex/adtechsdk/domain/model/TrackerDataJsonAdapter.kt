/*
 * Reads and writes a TrackerData as a JSON object through Moshi, with one delegate for the
 * required string, one for tagType and one for the two optional strings. fromJson collects values
 * key by key, skipping unknown names, and requires tag and tagType only once the object has ended.
 * toJson writes all four keys in a fixed order.
 */
package com.taltedex.adtechsdk.domain.model

import com.squareup.moshi.internal.Util
import app.tracking.VerificationResourceType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackerDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackerData>() {
    /**
     * Indices 0 to 3 here are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("tag", "tagType", "tagVendor", "tagParams")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "tag")

    /**
     * Whatever adapter Moshi resolves for VerificationResourceType decides how tagType is spelled
     * in JSON.
     */
    private val trackerTagTypeAdapter: JsonAdapter<VerificationResourceType> =
        moshi.adapter(VerificationResourceType::class.java, emptySet(), "tagType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "tagVendor")

    override fun fromJson(reader: JsonReader): TrackerData {
        var tag: String? = null
        var tagType: VerificationResourceType? = null
        var tagVendor: String? = null
        var tagParams: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for tag or tagType throws at once, while tagVendor and tagParams
                // simply keep a null.
                0 -> {
                    tag = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tag", "tag", reader)

                }

                1 -> {
                    tagType = this.trackerTagTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tagType", "tagType", reader)
                }

                2 -> {
                    tagVendor = this.nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    tagParams = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()
        // An object with no "tag" or "tagType" key fails here after it has been fully consumed;
        // absent optional keys stay null.
        return TrackerData(
            tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
            tagType = tagType ?: throw Util.missingProperty("tagType", "tagType", reader),
            tagVendor = tagVendor,
            tagParams = tagParams
        )
    }

    /**
     * As in CreativeJsonAdapter, a null value is refused; wrap with nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, data: TrackerData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag")
        this.stringAdapter.toJson(writer, data.tag)
        writer.name("tagType")
        this.trackerTagTypeAdapter.toJson(writer, data.tagType)
        writer.name("tagVendor")
        this.nullableStringAdapter.toJson(writer, data.tagVendor)
        writer.name("tagParams")
        this.nullableStringAdapter.toJson(writer, data.tagParams)
        writer.endObject()
    }

    override fun toString(): String {
        // 33 is the exact result length: 21 for "GeneratedJsonAdapter(", 11 for "TrackerData" and
        // 1 for ")".
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("TrackerData").append(')')
        }
    }
}
