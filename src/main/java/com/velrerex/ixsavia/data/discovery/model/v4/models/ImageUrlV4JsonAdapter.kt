/*
 * Reads and writes ImageUrlV4 as a JSON object with "size" and "url" keys. The size value is
 * handed to Moshi's adapter for SizeV4 and kept as returned, so an absent "size" key leaves it
 * null. The "url" key must be present and non-null. Unknown keys are skipped, and the object is
 * built only after the whole JSON object has been consumed.
 */
package com.velrerex.ixsavia.data.discovery.model.v4.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ImageUrlV4JsonAdapter(moshi: Moshi) : JsonAdapter<ImageUrlV4>() {

  private val options: JsonReader.Options = JsonReader.Options.of("size", "url")

  private val nullableSizeV4Adapter: JsonAdapter<SizeV4?> =
          moshi.adapter(SizeV4::class.java, emptySet(), "size")

  // url is not nullable
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  override fun fromJson(reader: JsonReader): ImageUrlV4? {
    var size: SizeV4? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so whatever the SizeV4 adapter returns, null included, is
        // stored as is.
        0 -> size = nullableSizeV4Adapter.fromJson(reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"url":"u"} yields ImageUrlV4(size = null, url = "u"), while an object holding
    // only "size" throws from missingProperty.
    return ImageUrlV4(
        size = size, // Nullable
        url = url ?: throw missingProperty("url", "url", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ImageUrlV4?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("size")
    nullableSizeV4Adapter.toJson(writer, value.size)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  /**
   * 32 is the length of "GeneratedJsonAdapter(ImageUrlV4)": 21 + 10 + 1 characters.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("ImageUrlV4").append(')')
  }
}
