/*
 * Moshi adapter that reads and writes HistorySuggestion. It takes the query from the "name" field
 * nested under "data", and reads the inherited originalSearchQuery as a top-level field.
 */
package com.velrerex.ixsavia.model

import com.serjltt.moshi.adapters.Wrapped
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class HistorySuggestionJsonAdapter(moshi: Moshi) : JsonAdapter<HistorySuggestion>() {
  /**
   * Option indexes match the when branches in fromJson: 0 is "data" and 1 is
   * "originalSearchQuery".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "originalSearchQuery")

  @Wrapped(path = ["name"])
  private val stringAtWrappedAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      Types.getFieldJsonQualifierAnnotations(HistorySuggestionJsonAdapter::class.java, "stringAtWrappedAdapter"), "query")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "originalSearchQuery")

  /**
   * Capacity 39 is the exact length of "GeneratedJsonAdapter(HistorySuggestion)".
   */
  override fun toString(): String = StringBuilder(39)
      .append("GeneratedJsonAdapter(").append("HistorySuggestion").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): HistorySuggestion {
    reader.beginObject()
    var query: String? = null
    var originalSearchQuery: String? = null
    var originalSearchQuerySet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are skipped together with their values, so extra fields do not make
          // parsing fail.
          reader.skipName()
          reader.skipValue()
        }
        // A null result throws here, while a "data" field that never appears is caught after the
        // loop.
        0 -> query = stringAtWrappedAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("query", "data", reader)
        1 -> {
          originalSearchQuery = nullableStringAdapter.fromJson(reader)
          // The flag separates an explicit null from an absent field, so only a field that is
          // present overwrites the default.
          originalSearchQuerySet = true
        }
      }
    }
    reader.endObject()
    return HistorySuggestion(
    query = query ?: throw Util.missingProperty("query", "data", reader)
    ).apply {
      // originalSearchQuery is a var outside the constructor, so it can only be set after the
      // object is built.
      this.originalSearchQuery = if (originalSearchQuerySet) originalSearchQuery else this.originalSearchQuery
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: HistorySuggestion?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    stringAtWrappedAdapter.toJson(writer, value.query)
    writer.name("originalSearchQuery")
    nullableStringAdapter.toJson(writer, value.originalSearchQuery)
    writer.endObject()
  }
}
