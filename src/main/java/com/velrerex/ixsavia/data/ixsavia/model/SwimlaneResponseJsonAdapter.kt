/*
 * Reads and writes SwimlaneResponse JSON. It hands the data list and request_id to child adapters,
 * which it gets from the Moshi instance at construction. fromJson makes one pass over the object
 * and matches each key against a fixed options table. toJson writes both keys in a fixed order.
 */
package com.velrerex.ixsavia.data.ixsavia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SwimlaneResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SwimlaneResponse>() {
  /**
   * The index order here must match the branches in fromJson: 0 is data and 1 is request_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "request_id")

  private val nullableListOfSwimlaneAdapter: JsonAdapter<List<SwimlaneResponse.Swimlane>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SwimlaneResponse.Swimlane::class.java), emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "requestId")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SwimlaneResponse").append(')') }

  override fun fromJson(reader: JsonReader): SwimlaneResponse {
    // Keys absent from the JSON leave these variables null, which the model accepts, so no
    // required-field check follows.
    var data: List<SwimlaneResponse.Swimlane>? = null
    var requestId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> data = nullableListOfSwimlaneAdapter.fromJson(reader)
          1 -> requestId = nullableStringAdapter.fromJson(reader)
          else -> {
            // Unknown keys are skipped, both name and value, so extra fields in the payload do not
            // break parsing.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    return SwimlaneResponse(
        data = data,
        requestId = requestId,
    )
  }

  override fun toJson(writer: JsonWriter, value_: SwimlaneResponse?) {
    if (value_ == null) {
      // A null top-level value is rejected here; to write nulls, wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfSwimlaneAdapter.toJson(writer, value_.data)
    writer.name("request_id")
    nullableStringAdapter.toJson(writer, value_.requestId)
    writer.endObject()
  }
}
