/*
 * Maps ProductSearchResponse to and from JSON by reading each known key into a local variable and
 * passing its value to a per-type adapter taken from Moshi. Products, item counts and request id
 * are required: a JSON null fails where it is read, and an absent key fails when the object is
 * built. The promoted block may be missing, and then it stays null. toJson always writes all four
 * keys in a fixed order.
 */
package com.velrerex.ixsavia.data.discovery.model.v4.search.response

import com.velrerex.ixsavia.data.discovery.model.v4.models.ItemCountV4
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductSearchResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ProductSearchResponse>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so the order of these
   * strings and of those branches must match; for example, "promoted" is index 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products", "item_counts",
      "promoted", "request_id")

  private val productItemsAdapter: JsonAdapter<ProductItems> =
      moshi.adapter(ProductItems::class.java, emptySet(), "productResponse")

  private val itemCountV4Adapter: JsonAdapter<ItemCountV4> =
      moshi.adapter(ItemCountV4::class.java, emptySet(), "count")

  /**
   * Unlike the other adapters, its result is stored without a null check, which is what lets
   * promoted end up null.
   */
  private val nullablePromotedAdapter: JsonAdapter<Promoted?> =
      moshi.adapter(Promoted::class.java, emptySet(), "promoted")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "searchRequestId")

  override fun fromJson(reader: JsonReader): ProductSearchResponse {
    var productResponse: ProductItems? = null
    var count: ItemCountV4? = null
    var promoted: Promoted? = null
    var searchRequestId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options; a repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> productResponse = productItemsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productResponse", "products", reader)
        1 -> count = itemCountV4Adapter.fromJson(reader) ?: throw
            Util.unexpectedNull("count", "item_counts", reader)
        2 -> promoted = nullablePromotedAdapter.fromJson(reader)
        3 -> searchRequestId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("searchRequestId", "request_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductSearchResponse(
        productResponse = productResponse ?: throw
            Util.missingProperty("productResponse", "products", reader),
        count = count ?: throw Util.missingProperty("count", "item_counts", reader),
        promoted = promoted,
        searchRequestId = searchRequestId ?: throw
            Util.missingProperty("searchRequestId", "request_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductSearchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    productItemsAdapter.toJson(writer, value_.productResponse)
    writer.name("item_counts")
    itemCountV4Adapter.toJson(writer, value_.count)
    // The promoted key is always written, and its value, null included, is handed to the promoted
    // adapter.
    writer.name("promoted")
    nullablePromotedAdapter.toJson(writer, value_.promoted)
    writer.name("request_id")
    stringAdapter.toJson(writer, value_.searchRequestId)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("ProductSearchResponse").append(')')
  }
}
