/*
 * Reads and writes PromotedCount as a JSON object whose one key "total" is decoded by Moshi's Int
 * adapter. Other keys are skipped. A null total fails on read, and an object without total fails
 * once its end is reached.
 */
package com.velrerex.ixsavia.data.discovery.model.v4.search.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromotedCountJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PromotedCount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "total")

  override fun fromJson(reader: JsonReader): PromotedCount {
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The null check turns a null adapter result into an error that names both the property
        // and the JSON key, here both "total".
        0 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"count": 3}, the loop skips count, total stays null and this line throws.
    return PromotedCount(
        total = total ?: throw Util.missingProperty("total", "total", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PromotedCount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("PromotedCount").append(')')
  }
}
