/*
 * Moshi adapter that reads and writes ProductsFeedEndpointSearchResponse as a JSON object with
 * "count" and "items". Reading collects each field into a nullable local, skips unknown keys and
 * builds the object only after the closing brace. A null value and a missing key each throw a
 * distinct error. Writing emits both keys in a fixed order and rejects a null response.
 */
package com.velrerex.ixsavia.data.discovery.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ProductsFeedEndpointSearchResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductsFeedEndpointSearchResponse>() {
  /**
   * The position of each name fixes the index that selectName returns below: 0 for count and 1 for
   * items.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "items")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val listOfProductsComponentSearchItemAdapter:
      JsonAdapter<List<ProductsComponentSearchItem>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductsComponentSearchItem::class.java), emptySet(), "items")

  public override fun fromJson(reader: JsonReader): ProductsFeedEndpointSearchResponse {
    var count: Int? = null
    var items: List<ProductsComponentSearchItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"count":2,"extra":true,"items":[]}, "extra" yields -1 and its value is skipped,
      // leaving count 2 and an empty list.
      when (reader.selectName(options)) {
        // An explicit JSON null for count throws here rather than being stored.
        0 ->
            count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
                reader)
        // An explicit JSON null for items throws here as well.
        1 ->
            items = listOfProductsComponentSearchItemAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Checks for absent keys wait until after endObject, so the error reports the reader's
    // position past the object.
    reader.endObject()
    return ProductsFeedEndpointSearchResponse(
        count = count ?: throw Util.missingProperty("count", "count", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ProductsFeedEndpointSearchResponse?) {
    // A null response is rejected, so callers must use nullSafe to write nulls.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.name("items")
    listOfProductsComponentSearchItemAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  /**
   * The 56 is only the starting capacity of the builder.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ProductsFeedEndpointSearchResponse").append(')') }
}
