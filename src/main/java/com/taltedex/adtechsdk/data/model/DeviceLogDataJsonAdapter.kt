/*
 * Converts DeviceLogData to and from a JSON object whose platform, device_id and app_version_code
 * values are all strings. Reading accepts keys in any order and holds each value in a local
 * nullable. The object is built only once its closing brace has been read. Writing always emits
 * the three keys in the same order through one shared String adapter. A null or absent field makes
 * reading throw, so no partial object is returned.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class DeviceLogDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceLogData>() {
    /**
     * Positions 0, 1 and 2 match the when branches in fromJson, so reordering these names means
     * reordering those branches too.
     */
    private val options = JsonReader.Options.of(
        "platform",
        "device_id",
        "app_version_code",
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "platform")

    override fun toString(): String = "GeneratedJsonAdapter(DeviceLogData)"

    override fun fromJson(reader: JsonReader): DeviceLogData {
        var platform: String? = null
        var deviceId: String? = null
        var appVersionCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a present key throws at once. A repeated key simply
                // overwrites the earlier value.
                0 -> platform = stringAdapter.fromJson(reader) ?: throw unexpectedNull("platform",
                    "platform", reader)
                1 -> deviceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceId",
                    "device_id", reader)
                2 -> appVersionCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("appVersionCode",
                    "app_version_code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so this throws missingProperty naming
        // both spellings, e.g. deviceId and device_id.
        return DeviceLogData(
            platform = platform ?: throw missingProperty("platform", "platform", reader),
            deviceId = deviceId ?: throw missingProperty("deviceId", "device_id", reader),
            appVersionCode = appVersionCode ?: throw missingProperty("appVersionCode", "app_version_code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceLogData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("app_version_code")
        stringAdapter.toJson(writer, value_.appVersionCode)
        writer.endObject()
    }
}
