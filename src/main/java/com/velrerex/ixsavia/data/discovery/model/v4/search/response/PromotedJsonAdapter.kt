/*
 * Converts Promoted to and from a JSON object with the keys "products" and "item_counts", passing
 * each value to the ProductItems or PromotedCount adapter obtained from Moshi. Both keys are
 * required: null values fail while reading, absent keys fail when the object is built, and other
 * keys are skipped. toJson writes both keys in a fixed order.
 */
package com.velrerex.ixsavia.data.discovery.model.v4.search.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromotedJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Promoted>() {
  /**
   * Indexes 0 and 1 here select the products and item_counts branches in fromJson, so the two
   * orders must match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products", "item_counts")

  private val productItemsAdapter: JsonAdapter<ProductItems> =
      moshi.adapter(ProductItems::class.java, emptySet(), "products")

  private val promotedCountAdapter: JsonAdapter<PromotedCount> =
      moshi.adapter(PromotedCount::class.java, emptySet(), "itemCounts")

  override fun fromJson(reader: JsonReader): Promoted {
    var products: ProductItems? = null
    var itemCounts: PromotedCount? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> products = productItemsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("products", "products", reader)
        // The Kotlin property itemCounts differs from its JSON key, so the error names both.
        1 -> itemCounts = promotedCountAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("itemCounts", "item_counts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Promoted(
        products = products ?: throw Util.missingProperty("products", "products", reader),
        itemCounts = itemCounts ?: throw Util.missingProperty("itemCounts", "item_counts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Promoted?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Properties are written under the same keys that fromJson reads, so this adapter can read its
    // own output back.
    writer.name("products")
    productItemsAdapter.toJson(writer, value_.products)
    writer.name("item_counts")
    promotedCountAdapter.toJson(writer, value_.itemCounts)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Promoted").append(')')
  }
}
