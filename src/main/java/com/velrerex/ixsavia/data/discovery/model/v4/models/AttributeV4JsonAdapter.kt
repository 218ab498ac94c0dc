/*
 * Maps a JSON object with "id", "name" and "type" string keys to an AttributeV4 and back, using
 * one shared Moshi String adapter for all three. fromJson collects each field into a nullable
 * local while scanning keys and ignores unrecognized keys. It checks presence only after
 * endObject, so key order in the input does not matter. toJson writes the three keys in
 * declaration order and rejects a null value.
 */
package com.velrerex.ixsavia.data.discovery.model.v4.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class AttributeV4JsonAdapter(moshi: Moshi) : JsonAdapter<AttributeV4>() {

  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type")

  /**
   * One adapter serves all three fields because they share the String type; the "id" argument only
   * labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): AttributeV4? {
    var id: String? = null
    var name: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one; a JSON null for any of the
        // three throws at once.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull( "name", "name", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull( "type", "type", reader)
        -1 -> {
          // selectName returned -1 without consuming the name, so both the name and its value must
          // be skipped to keep the reader aligned.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeV4(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        type = type ?: throw missingProperty("type", "type", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: AttributeV4?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  /**
   * 33 matches the length of "GeneratedJsonAdapter(AttributeV4)": 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("AttributeV4").append(')')
  }
}
