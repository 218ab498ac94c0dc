/*
 * Converts TrackerDataResponse to and from JSON with Moshi, using the wire keys tag, tag_type,
 * tag_vendor and tag_params. fromJson makes one pass over the object, storing each matched field
 * in a local and skipping unknown keys. It builds the response after endObject, so field order in
 * the payload does not matter. toJson writes all four keys in a fixed order and rejects a null
 * value.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackerDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackerDataResponse>() {
    /**
     * Indexes 0 to 3 here correspond to the when branches in fromJson, so reordering this list
     * requires reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tag",
        "tag_type",
        "tag_vendor",
        "tag_params")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "tag")

    private val trackerTagTypeResponseAdapter: JsonAdapter<TrackerTagTypeResponse> =
        moshi.adapter(TrackerTagTypeResponse::class.java, emptySet(), "tagType")

    /**
     * This adapter is shared by tagVendor and tagParams. The "tagVendor" label is only the name
     * given at lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "tagVendor")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TrackerDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TrackerDataResponse {
        var tag: String? = null
        var tagType: TrackerTagTypeResponse? = null
        var tagVendor: String? = null
        var tagParams: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A tag given as JSON null fails immediately here. A missing tag is caught only
                // after the object ends.
                0 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag",
                    reader)
                // Decoding of the type string is delegated to the enum adapter Moshi supplies for
                // TrackerTagTypeResponse.
                1 -> tagType = trackerTagTypeResponseAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tagType", "tag_type", reader)
                2 -> tagVendor = nullableStringAdapter.fromJson(reader)
                // tag_params uses the same nullable string adapter as tag_vendor, so a JSON null
                // simply leaves it null.
                3 -> tagParams = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required fields are checked only here, so an object lacking tag or tag_type is read
        // to its end before it fails.
        return TrackerDataResponse(
            tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
            tagType = tagType ?: throw Util.missingProperty("tagType", "tag_type", reader),
            tagVendor = tagVendor,
            tagParams = tagParams)
    }

    override fun toJson(writer: JsonWriter, value: TrackerDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag")
        stringAdapter.toJson(writer, value.tag)
        writer.name("tag_type")
        trackerTagTypeResponseAdapter.toJson(writer, value.tagType)
        writer.name("tag_vendor")
        nullableStringAdapter.toJson(writer, value.tagVendor)
        writer.name("tag_params")
        nullableStringAdapter.toJson(writer, value.tagParams)
        writer.endObject()
    }
}
