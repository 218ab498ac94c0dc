/*
 * Reads and writes a promotion Discount as a JSON object holding a type, read as a DiscountType,
 * and a numeric value, read as a nullable Float. Unknown keys are skipped and missing ones stay
 * null, so an empty object yields a Discount with both properties null.
 */
package com.velrerex.ixsavia.model

import com.velrerex.ixsavia.model.ActivePromotions.Promotion.Discount
import com.velrerex.ixsavia.model.Campaign.DiscountType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActivePromotions_Promotion_DiscountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Discount>() {
  /**
   * type is index 0 and value is index 1, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

  private val nullableDiscountTypeAdapter: JsonAdapter<DiscountType?> =
      moshi.adapter(DiscountType::class.java, emptySet(), "type")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "value")

  /**
   * Capacity 57 is 21 for the prefix, 35 for ActivePromotions.Promotion.Discount and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ActivePromotions.Promotion.Discount").append(')') }

  override fun fromJson(reader: JsonReader): Discount {
    var _reader = reader
    _reader.beginObject()
    var type: DiscountType? = null
    var value: Float? = null
    while (_reader.hasNext()) {
      when (_reader.selectName(this.options)) {
        0 -> type = this.nullableDiscountTypeAdapter.fromJson(_reader)
        1 -> value = this.nullableFloatAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return Discount(
        type = type,
        value = value
    )
  }

  /**
   * Throws on null; both properties are passed to the writer even when their values are null.
   */
  override fun toJson(writer: JsonWriter, discount: Discount?) {
    if (discount == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    this.nullableDiscountTypeAdapter.toJson(writer, discount.type)
    writer.name("value")
    this.nullableFloatAdapter.toJson(writer, discount.value)
    writer.endObject()
  }
}
