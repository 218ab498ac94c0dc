/*
 * Reads and writes UserRequest JSON under the keys external_reference_id and session_id. fromJson
 * collects both strings in one pass over the object and skips unknown keys. It builds the request
 * only after endObject, so either key may come first. toJson writes both keys in a fixed order and
 * rejects a null value.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserRequest>() {
    /**
     * Index 0 maps to externalReferenceId and index 1 to sessionId in the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("external_reference_id", "session_id")

    /**
     * One non-null string adapter serves both fields. Its "externalReferenceId" label is only the
     * name given at lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "externalReferenceId")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UserRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): UserRequest {
        var externalReferenceId: String? = null
        var sessionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Either key with an explicit JSON null throws here at once, naming both the
                // Kotlin property and the JSON key.
                0 -> externalReferenceId =
                    stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("externalReferenceId", "external_reference_id", reader)

                1 -> sessionId =
                    stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sessionId", "session_id", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key is detected only here, after the whole object has been consumed.
        return UserRequest(
            externalReferenceId = externalReferenceId
                ?: throw Util.missingProperty("externalReferenceId", "external_reference_id", reader),
            sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: UserRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("external_reference_id")
        stringAdapter.toJson(writer, value.externalReferenceId)
        writer.name("session_id")
        stringAdapter.toJson(writer, value.sessionId)
        writer.endObject()
    }
}
