/*
 * Converts SwimlaneResponse.Swimlane.Data.ProductInfo to and from a JSON object whose one known
 * key is product_info, delegating its value to the Moshi adapter for Product. fromJson reads only
 * that key, skips the rest and builds ProductInfo from it. toJson writes the same key back, so the
 * JSON name product_info maps onto the product property in both directions.
 */
package com.velrerex.ixsavia.data.ixsavia.model

import com.velrerex.ixsavia.model.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SwimlaneResponse_Swimlane_Data_ProductInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<SwimlaneResponse.Swimlane.Data.ProductInfo>() {
  /**
   * Index 0 here is product_info, the key handled by the 0 branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_info")

  private val nullableProductAdapter: JsonAdapter<Product?> = moshi.adapter(Product::class.java,
      emptySet(), "product")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("SwimlaneResponse.Swimlane.Data.ProductInfo").append(')') }

  override fun fromJson(reader: JsonReader): SwimlaneResponse.Swimlane.Data.ProductInfo {
    var product: Product? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A missing key leaves product null; a repeated key keeps the last value read.
          product = nullableProductAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SwimlaneResponse.Swimlane.Data.ProductInfo(
        product = product
    )
  }

  override fun toJson(writer: JsonWriter, value_: SwimlaneResponse.Swimlane.Data.ProductInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_info")
    nullableProductAdapter.toJson(writer, value_.product)
    writer.endObject()
  }
}
