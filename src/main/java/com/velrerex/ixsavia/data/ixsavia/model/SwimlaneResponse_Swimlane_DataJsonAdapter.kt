/*
 * Reads and writes the JSON object behind SwimlaneResponse.Swimlane.Data. Parsing walks the
 * object's keys, hands the items value to a list adapter for ProductInfo elements and skips every
 * other key. Writing emits the items name and passes the list, null included, to that same
 * adapter, which is built once from the Moshi instance.
 */
package com.velrerex.ixsavia.data.ixsavia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SwimlaneResponse_Swimlane_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SwimlaneResponse.Swimlane.Data>() {
  /**
   * selectName returns 0 for items and -1 for any other key, so this index must match the branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val nullableListOfProductInfoAdapter:
      JsonAdapter<List<SwimlaneResponse.Swimlane.Data.ProductInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SwimlaneResponse.Swimlane.Data.ProductInfo::class.java),
      emptySet(), "items")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("SwimlaneResponse.Swimlane.Data").append(')') }

  override fun fromJson(reader: JsonReader): SwimlaneResponse.Swimlane.Data {
    var items: List<SwimlaneResponse.Swimlane.Data.ProductInfo>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If items appears more than once, the last value wins; if it never appears, items stays
      // null.
      when (reader.selectName(options)) {
        0 -> {
          items = nullableListOfProductInfoAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SwimlaneResponse.Swimlane.Data(
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value_: SwimlaneResponse.Swimlane.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfProductInfoAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
