/*
 * Converts ProductDetailsResponse to and from JSON. It handles the single "data" key itself and
 * hands that key's value to Moshi's Product adapter, which is fetched once at construction.
 * Reading requires "data" to be present and non-null. Writing always emits exactly that one key.
 */
package com.velrerex.ixsavia.data.discovery.model

import com.squareup.moshi.internal.Util
import com.velrerex.ixsavia.model.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductDetailsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductDetailsResponse>() {
  /**
   * selectName returns index 0 for "data" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val productAdapter: JsonAdapter<Product> =
      moshi.adapter<Product>(Product::class.java, emptySet(), "product")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ProductDetailsResponse" + ")"

  override fun fromJson(reader: JsonReader): ProductDetailsResponse {
    var product: Product? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "data" fails here, and a later "data" key overwrites an earlier one.
        0 -> product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // product is still unset here only when "data" never appeared, so this raises a
    // missing-property error.
    return ProductDetailsResponse(
        product = product ?: throw Util.missingProperty("product", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductDetailsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    productAdapter.toJson(writer, value.product)
    writer.endObject()
  }
}
