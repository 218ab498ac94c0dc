/*
 * Reads and writes one Swimlane object. It hands id and headline to a shared String? adapter and
 * the data block to a Data adapter. fromJson matches keys against a three-entry options table and
 * skips anything else. toJson always emits id, headline and data, in that order.
 */
package com.velrerex.ixsavia.data.ixsavia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SwimlaneResponse_SwimlaneJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SwimlaneResponse.Swimlane>() {
  /**
   * Indexes 0, 1 and 2 map to id, headline and data in fromJson's when branches, so this order and
   * those branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "headline", "data")

  /**
   * This one String? adapter serves both id and headline.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableDataAdapter: JsonAdapter<SwimlaneResponse.Swimlane.Data?> =
      moshi.adapter(SwimlaneResponse.Swimlane.Data::class.java, emptySet(), "data")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SwimlaneResponse.Swimlane").append(')') }

  override fun fromJson(reader: JsonReader): SwimlaneResponse.Swimlane {
    var id: String? = null
    var headline: String? = null
    var data: SwimlaneResponse.Swimlane.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"headline":"Top","x":1} sets headline to "Top", skips x, and leaves id and
      // data null.
      when (reader.selectName(options)) {
          0 -> id = nullableStringAdapter.fromJson(reader)
          1 -> headline = nullableStringAdapter.fromJson(reader)
          2 -> data = nullableDataAdapter.fromJson(reader)
          else -> {
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    return SwimlaneResponse.Swimlane(
        id = id,
        headline = headline,
        data = data,
    )
  }

  override fun toJson(writer: JsonWriter, value_: SwimlaneResponse.Swimlane?) {
    // Null input is rejected; to write null values, wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value_.headline)
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
