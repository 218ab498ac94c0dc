/*
 * Converts between a JSON object with "count" and "items" keys and a ProductsFeed. The integer
 * goes through a Moshi Int adapter, and the list goes through a Moshi list adapter built for
 * ProductsComponentItem. Reading walks the object's keys once, keeps the last value seen for each
 * key and skips other keys. The feed is built only after the object closes. Writing emits both
 * keys in a fixed order, and both are required and non-null.
 */
package com.velrerex.ixsavia.data.discovery.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ProductsFeedJsonAdapter(moshi: Moshi) : JsonAdapter<ProductsFeed>() {

  /**
   * The index order here drives the when branches in fromJson: 0 is "count" and 1 is "items".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "items")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val listOfProductsComponentItemAdapter: JsonAdapter<List<ProductsComponentItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductsComponentItem::class.java), emptySet(),
          "items")

  override fun fromJson(reader: JsonReader): ProductsFeed? {
    var count: Int? = null
    var items: List<ProductsComponentItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = intAdapter.fromJson(reader) ?: throw unexpectedNull("count", "count", reader)
        // A JSON null in place of either value becomes a JsonDataException that names the key and
        // the reader's path.
        1 -> items = listOfProductsComponentItemAdapter.fromJson(reader) ?: throw unexpectedNull("items", "items", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, so missingProperty throws here; for
    // example, {"count": 2} fails on items.
    return ProductsFeed(
        count = count ?: throw missingProperty("count", "count", reader),
        items = items ?: throw missingProperty("items", "items", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ProductsFeed?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.name("items")
    listOfProductsComponentItemAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  /**
   * The capacity 34 is the exact length of "GeneratedJsonAdapter(ProductsFeed)": 21 + 12 + 1
   * characters.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("ProductsFeed").append(')')
  }
}
