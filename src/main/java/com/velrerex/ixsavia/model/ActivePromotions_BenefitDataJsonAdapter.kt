/*
 * Reads and writes the BenefitData part of a promotion as a JSON object with the keys qty,
 * discount_type, discount_value and weighted_discount_value, handing each value to a Moshi adapter
 * for its type. The JSON key qty maps to the quantity property. Unknown keys are skipped and
 * absent ones stay null, and output passes the four properties to the writer in the same order
 * every time.
 */
package com.velrerex.ixsavia.model

import com.velrerex.ixsavia.model.ActivePromotions.BenefitData
import com.velrerex.ixsavia.model.Campaign.DiscountType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActivePromotions_BenefitDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BenefitData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("qty", "discount_type",
      "discount_value", "weighted_discount_value")

  /**
   * One nullable Int adapter serves both qty and weighted_discount_value, even though it was
   * requested with the name quantity.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quantity")

  private val nullableDiscountTypeAdapter: JsonAdapter<DiscountType?> =
      moshi.adapter(DiscountType::class.java, emptySet(), "discountType")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "discountValue")

  /**
   * Capacity 50 matches the output length: 21 for the prefix, 28 for ActivePromotions.BenefitData
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ActivePromotions.BenefitData").append(')') }

  override fun fromJson(reader: JsonReader): BenefitData {
    var _reader = reader
    _reader.beginObject()
    var quantity: Int? = null
    var discountType: DiscountType? = null
    var discountValue: Float? = null
    var weightedDiscountValue: Int? = null
    while (_reader.hasNext()) {
      // Branch numbers are positions in options; for example, discount_value yields 2 and is read
      // as a nullable Float.
      when (_reader.selectName(this.options)) {
        0 -> quantity = this.nullableIntAdapter.fromJson(_reader)
        1 -> discountType = this.nullableDiscountTypeAdapter.fromJson(_reader)
        2 -> discountValue = this.nullableFloatAdapter.fromJson(_reader)
        3 -> weightedDiscountValue = this.nullableIntAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return BenefitData(
        quantity = quantity,
        discountType = discountType,
        discountValue = discountValue,
        weightedDiscountValue = weightedDiscountValue
    )
  }

  /**
   * Throws on a null BenefitData instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, data: BenefitData?) {
    if (data == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("qty")
    this.nullableIntAdapter.toJson(writer, data.quantity)
    writer.name("discount_type")
    this.nullableDiscountTypeAdapter.toJson(writer, data.discountType)
    writer.name("discount_value")
    this.nullableFloatAdapter.toJson(writer, data.discountValue)
    writer.name("weighted_discount_value")
    this.nullableIntAdapter.toJson(writer, data.weightedDiscountValue)
    writer.endObject()
  }
}
