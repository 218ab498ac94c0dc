package com.velrerex.ixsavia.data.ixsavia.model

import com.velrerex.ixsavia.model.Product
import com.squareup.moshi.h_2
import com.squareup.moshi.k_2
import com.squareup.moshi.q_2
import com.squareup.moshi.t_2

class SwimlaneResponse_Swimlane_Data_ProductInfoJsonAdapter(moshi: t_2) :
    h_2<SwimlaneResponse.Swimlane.Data.ProductInfo>() {
  /**
   * The JSON key is "product_info" while the property is product; index 0 below links the two.
   */
  private val options: k_2.b_2 = k_2.b_2.a("product_info")

  private val nullableProductAdapter: h_2<Product?> = moshi.f(Product::class.java,
      emptySet(), "product")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("SwimlaneResponse.Swimlane.Data.ProductInfo").append(')') }

  override fun fromJson(reader: k_2): SwimlaneResponse.Swimlane.Data.ProductInfo {
    var product: Product? = null

    reader.b()
    while (reader.f()) {
      when (reader.Q(options)) {
        0 -> {
          product = nullableProductAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.f0()
          reader.j0()
        }
      }
    }
    reader.d()
    // If "product_info" is absent, product stays null; a repeated key keeps the last value read.
    return SwimlaneResponse.Swimlane.Data.ProductInfo(
        product = product
    )
  }

  override fun toJson(writer: q_2, value_: SwimlaneResponse.Swimlane.Data.ProductInfo?) {
    // Null values are rejected; the message says they must be written through a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    // The key written matches the one fromJson reads.
    writer.l("product_info")
    nullableProductAdapter.toJson(writer, value_.product)
    writer.h()
  }
}
