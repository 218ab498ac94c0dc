/*
 * Reads and writes SizeV4 as a JSON object with height and width keys, both handled by one shared
 * Int adapter. fromJson collects each value into a nullable local, skips unknown names, and builds
 * SizeV4 only after the object ends.
 */
package com.velrerex.ixsavia.data.discovery.model.v4.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SizeV4JsonAdapter(moshi: Moshi) : JsonAdapter<SizeV4>() {

  private val options: JsonReader.Options = JsonReader.Options.of("height",
      "width")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "height")

  override fun fromJson(reader: JsonReader): SizeV4 {
    var height: Int? = null
    var width: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws unexpectedNull at once. A key that never appears is
        // reported by missingProperty after endObject.
        0 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
        1 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SizeV4(height ?: throw Util.missingProperty("height", "height", reader),
        width ?: throw Util.missingProperty("width", "width", reader))
  }

  /**
   * Writes height before width. A null SizeV4 throws rather than emitting JSON null.
   */
  override fun toJson(writer: JsonWriter, value: SizeV4?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SizeV4)"
}
