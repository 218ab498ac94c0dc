/*
 * Converts FeedEndpointResponse to and from JSON with Moshi. The constructor builds a name lookup
 * table and delegate adapters for Int and List<ComponentItem>. fromJson streams one object, routes
 * each key by its index in that table, then requires both fields. toJson writes the fields back in
 * a fixed order.
 */
package com.velrerex.ixsavia.data.discovery.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FeedEndpointResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedEndpointResponse>() {
  /**
   * The indexes here must match the when branches in fromJson: 0 is count and 1 is items, so
   * reordering the names would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "items")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")

  private val listOfComponentItemAdapter: JsonAdapter<List<ComponentItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ComponentItem::class.java), emptySet(), "items")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FeedEndpointResponse").append(')')
  }

  @Suppress("RemoveRedundantCallsOfConversionMethods")
  override fun fromJson(reader: JsonReader): FeedEndpointResponse {
    var count: Int? = null
    var items: List<ComponentItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                "count", reader)
        }
        1 -> {
            items = listOfComponentItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                "items", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A key outside options, such as "extra" in {"count":2,"extra":1}, is skipped together
          // with its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty here, so {"count":0} fails on items. A
    // duplicate key keeps the last value read.
    return FeedEndpointResponse(
        count = count ?: throw Util.missingProperty("count", "count", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  /**
   * For each non-null value, count is written before items.
   */
  override fun toJson(writer: JsonWriter, value_: FeedEndpointResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("items")
    listOfComponentItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
