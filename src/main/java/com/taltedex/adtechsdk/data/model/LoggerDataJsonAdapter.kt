/*
 * Converts LoggerData to and from a JSON object with a meta header and a free-form data value.
 * Both keys are required. fromJson accepts them in any order and skips unknown keys. toJson writes
 * meta before data. Meta goes through its own adapter, and data goes through Moshi's general
 * object adapter.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

internal class LoggerDataJsonAdapter(moshi: Moshi) : JsonAdapter<LoggerData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("meta", "data")

    private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(), "meta")

    /**
     * Reading through the Any adapter yields plain JSON values such as maps, lists, strings,
     * doubles or booleans, not the payload's original class; writing looks up an adapter by the
     * value's runtime type.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "data")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LoggerData").append(')')
    }

    override fun fromJson(reader: JsonReader): LoggerData {
        var meta: Meta? = null
        var data_: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> meta = metaAdapter.fromJson(reader) ?: throw Util.missingProperty(
                    "meta",
                    "meta",
                    reader,
                )

                // A data key holding JSON null throws, so a payload can never be null.
                1 -> data_ = anyAdapter.fromJson(reader) ?: throw Util.missingProperty(
                    "data_",
                    "data",
                    reader,
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Either key being absent from the object throws here, after endObject, rather than
        // producing a partial LoggerData.
        return LoggerData(
            meta = meta ?: throw Util.unexpectedNull(
                "meta",
                "meta",
                reader,
            ),
            data = data_ ?: throw Util.unexpectedNull("data_", "data", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, data: LoggerData?) {
        // Null input is rejected; nullable output requires wrapping this adapter with nullSafe.
        if (data == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("meta")
        metaAdapter.toJson(writer, data.meta)
        writer.name("data")
        anyAdapter.toJson(writer, data.data)
        writer.endObject()
    }
}
