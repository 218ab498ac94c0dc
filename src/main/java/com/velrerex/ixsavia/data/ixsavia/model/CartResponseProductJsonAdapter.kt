/*
 * Converts cart product entries between JSON objects with snake_case keys and CartResponseProduct,
 * using Moshi sub-adapters for strings, ints, floats and a list of CampaignLabel. fromJson reads
 * keys in any order into nullable locals and skips unknown keys. It builds the object only after
 * all nine fields have been seen. toJson writes all nine keys in a fixed order. Both directions
 * share the same sub-adapters, which are created once from the Moshi instance passed to the
 * constructor.
 */
package com.velrerex.ixsavia.data.ixsavia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CartResponseProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartResponseProduct>() {

  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must follow the same order; for example "qty" is index 1 and is stored in quantity.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_id", "qty", "free_qty",
      "price", "absolute_discount", "applied_campaigns", "distributed_discounted_price", "total",
      "subtotal")

  /**
   * The last argument is only a property name used in error messages; this adapter serves
   * product_id alone.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "productId")

  /**
   * Shared by qty and free_qty.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter<Int>(Int::class.java, emptySet(), "quantity")

  /**
   * Shared by all five float fields: price, absolute_discount, distributed_discounted_price, total
   * and subtotal.
   */
  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter<Float>(Float::class.java, emptySet(), "price")

  /**
   * Types.newParameterizedType keeps the CampaignLabel element type, which List::class.java alone
   * would not carry at runtime.
   */
  private val listOfCampaignLabelAdapter: JsonAdapter<List<CampaignLabel>> =
      moshi.adapter<List<CampaignLabel>>(Types.newParameterizedType(List::class.java,
      CampaignLabel::class.java), emptySet(), "appliedCampaigns")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CartResponseProduct").append(')')
 }

  /**
   * Each field starts as null so that a missing key can be told apart from one that was read. An
   * explicit JSON null throws unexpectedNull at once. A key that never appears throws
   * missingProperty after the object is closed. If a key is repeated, the later value overwrites
   * the earlier one.
   */
  override fun fromJson(reader: JsonReader): CartResponseProduct {
    var productId: String? = null
    var quantity: Int? = null
    var freeQuantity: Int? = null
    var price: Float? = null
    var absoluteDiscount: Float? = null
    var appliedCampaigns: List<CampaignLabel>? = null
    var distributedDiscountedPrice: Float? = null
    var total: Float? = null
    var subtotal: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> productId = stringAdapter.fromJson(reader)
            ?: throw unexpectedNull("productId", "product_id", reader)
        1 -> quantity = intAdapter.fromJson(reader) ?: throw unexpectedNull("quantity", "qty",
            reader)
        2 -> freeQuantity = intAdapter.fromJson(reader) ?: throw unexpectedNull("freeQuantity",
            "free_qty", reader)
        3 -> price = floatAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price", reader)
        4 -> absoluteDiscount = floatAdapter.fromJson(reader)
            ?: throw unexpectedNull("absoluteDiscount", "absolute_discount", reader)
        5 -> appliedCampaigns = listOfCampaignLabelAdapter.fromJson(reader)
            ?: throw unexpectedNull("appliedCampaigns", "applied_campaigns", reader)
        // The error reports discountedPrice, the constructor parameter name, rather than the local
        // variable name.
        6 -> distributedDiscountedPrice = floatAdapter.fromJson(reader)
            ?: throw unexpectedNull("discountedPrice", "distributed_discounted_price", reader)
        7 -> total = floatAdapter.fromJson(reader) ?: throw unexpectedNull("total", "total", reader)
        8 -> subtotal = floatAdapter.fromJson(reader) ?: throw unexpectedNull("subtotal", "subtotal",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader at the next key, so the loop
          // can go on.
          reader.skipValue()
        }
      }
    }
    // endObject runs before the presence checks, so any missingProperty error is raised with the
    // reader already past the whole object.
    reader.endObject()
    return CartResponseProduct(
        productId = productId ?: throw missingProperty("productId", "product_id", reader),
        quantity =
        quantity ?: throw missingProperty("quantity", "qty", reader) ,
        freeQuantity = freeQuantity ?: throw missingProperty("freeQuantity", "free_qty", reader),
        price = price ?: throw missingProperty("price", "price", reader),
        absoluteDiscount = absoluteDiscount ?: throw missingProperty("absoluteDiscount",
            "absolute_discount", reader),
        appliedCampaigns = appliedCampaigns ?: throw missingProperty("appliedCampaigns",
            "applied_campaigns", reader),
        discountedPrice =
        distributedDiscountedPrice ?: throw missingProperty("discountedPrice",
            "distributed_discounted_price", reader),
        total = total ?: throw missingProperty("total", "total", reader),
        subtotal = subtotal ?: throw missingProperty("subtotal", "subtotal", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null; as the message says, callers that need nulls
   * wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CartResponseProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("qty")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("free_qty")
    intAdapter.toJson(writer, value_.freeQuantity)
    writer.name("price")
    floatAdapter.toJson(writer, value_.price)
    writer.name("absolute_discount")
    floatAdapter.toJson(writer, value_.absoluteDiscount)
    writer.name("applied_campaigns")
    listOfCampaignLabelAdapter.toJson(writer, value_.appliedCampaigns)
    // The JSON key differs from the property discountedPrice and matches index 6 in options, so
    // output written here reads back through fromJson.
    writer.name("distributed_discounted_price")
    floatAdapter.toJson(writer, value_.discountedPrice)
    writer.name("total")
    floatAdapter.toJson(writer, value_.total)
    writer.name("subtotal")
    floatAdapter.toJson(writer, value_.subtotal)
    writer.endObject()
  }
}
