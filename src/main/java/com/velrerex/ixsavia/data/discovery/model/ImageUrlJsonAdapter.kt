/*
 * Moshi adapter that reads and writes an ImageUrl as a JSON object with one required "url" string.
 * fromJson matches names against a precompiled options table and passes the value to a String
 * adapter. Unknown names are skipped, and a null or missing url raises an error; toJson writes the
 * single field back.
 */
package com.velrerex.ixsavia.data.discovery.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageUrlJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageUrl>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("ImageUrl").append(')')
  }

  override fun fromJson(reader: JsonReader): ImageUrl {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("url", "url", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "url" key fails here, while an explicit JSON null has already failed at index 0,
    // so no ImageUrl is ever built without a url.
    return ImageUrl(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ImageUrl?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
