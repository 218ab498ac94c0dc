/*
 * Converts UploadFileResponse to and from JSON, mapping its url property to the "image_url" key.
 * fromJson scans the object's fields and keeps only that one. toJson writes that single field
 * back.
 */
package com.taltedex.chatsdk.network.http.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * @see [UploadFileResponse]
 */
internal class UploadFileResponseJsonAdapter(moshi: Moshi): JsonAdapter<UploadFileResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("image_url")
  /**
   * Looked up once and reused for every read and write of url.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  override fun toString(): String {
    val stringBuilder = StringBuilder(40).append("GeneratedJsonAdapter(").append("UploadFileResponse").append(')')
    return stringBuilder.toString()
  }

  override fun fromJson(reader: JsonReader): UploadFileResponse {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of the name in options, or -1 for unknown keys, which are
      // skipped along with their values.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "image_url", reader)
      }
    }
    reader.endObject()
    // A missing key fails here, while an explicit null value already failed above.
    return UploadFileResponse(url = url ?: throw Util.missingProperty("url", "image_url", reader))
  }

  override fun toJson(writer: JsonWriter, value: UploadFileResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
