/*
 * Converts ProductItems to and from a JSON object with a single "items" array, handing the array
 * to a Moshi list adapter for ItemV4. fromJson walks the object's names, keeps the items list and
 * skips any other name. It fails if the list is null or absent. toJson writes the same one-key
 * shape back.
 */
package com.velrerex.ixsavia.data.discovery.model.v4.search.response

import com.velrerex.ixsavia.data.discovery.model.v4.models.ItemV4
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductItemsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ProductItems>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * Built once per adapter from the Moshi instance, so each ItemV4 element is handled by whatever
   * adapter Moshi has for that type; the last argument is the property name used in error
   * messages.
   */
  private val listOfItemV4Adapter: JsonAdapter<List<ItemV4>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemV4::class.java), emptySet(),
          "items")

  override fun fromJson(reader: JsonReader): ProductItems {
    var items: List<ItemV4>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If "items" appears twice, the later array replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> items = listOfItemV4Adapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null for items fails where it is read, while a missing key fails here, so the two
    // cases raise different errors.
    return ProductItems(
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductItems?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfItemV4Adapter.toJson(writer, value_.items)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("ProductItems").append(')')
  }
}
