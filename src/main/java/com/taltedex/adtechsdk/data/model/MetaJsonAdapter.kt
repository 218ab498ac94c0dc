/*
 * Converts Meta to and from a JSON object with four required keys. One String adapter serves all
 * three text fields, and a DeviceLogData adapter serves the nested device object. fromJson records
 * values as keys arrive and skips unknown keys. It then builds Meta only if every key was present
 * and non-null. toJson writes the keys in the same order as options.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

internal class MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Meta>() {
    /**
     * Each string's position is the index matched in fromJson, so sdk_version is 1 and device is
     * 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sdk_name",
        "sdk_version",
        "global_entity_id",
        "device"
    )

    /**
     * One adapter is shared by sdkName, sdkVersion and globalEntityId; the sdkName label only
     * names the field Moshi reports for this lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sdkName")

    private val deviceLogDataAdapter: JsonAdapter<DeviceLogData> =
        moshi.adapter(DeviceLogData::class.java, emptySet(), "device")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Meta").append(')')
    }

    override fun fromJson(reader: JsonReader): Meta {
        var sdkName: String? = null
        var sdkVersion: String? = null
        var globalEntityId: String? = null
        var device: DeviceLogData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A later duplicate key replaces the earlier value, and a JSON null for any known key
            // throws immediately.
            when (reader.selectName(options)) {
                0 -> sdkName = stringAdapter.fromJson(reader)
                    ?: throw Util.missingProperty("sdkName", "sdk_name", reader)

                1 -> sdkVersion = stringAdapter.fromJson(reader)
                    ?: throw Util.missingProperty("sdkVersion", "sdk_version", reader)

                2 -> globalEntityId = stringAdapter.fromJson(reader)
                    ?: throw Util.missingProperty("globalEntityId", "global_entity_id", reader)

                3 -> device = deviceLogDataAdapter.fromJson(reader)
                    ?: throw Util.missingProperty("device", "device", reader)

                -1 -> {
                    // The name must be skipped explicitly because selectName leaves an unmatched
                    // name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys surface only here, in declaration order, so an object lacking both
        // sdk_version and device reports sdkVersion first.
        return Meta(
            sdkName = sdkName ?: throw Util.unexpectedNull(
                "sdkName",
                "sdk_name",
                reader
            ),
            sdkVersion = sdkVersion ?: throw Util.unexpectedNull(
                "sdkVersion",
                "sdk_version",
                reader
            ),
            globalEntityId = globalEntityId ?: throw Util.unexpectedNull(
                "globalEntityId",
                "global_entity_id",
                reader,
            ),
            device = device ?: throw Util.unexpectedNull("device", "device", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Meta?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("sdk_name")
        stringAdapter.toJson(writer, value.sdkName)
        writer.name("sdk_version")
        stringAdapter.toJson(writer, value.sdkVersion)
        writer.name("global_entity_id")
        stringAdapter.toJson(writer, value.globalEntityId)
        writer.name("device")
        deviceLogDataAdapter.toJson(writer, value.device)
        writer.endObject()
    }
}
