/*
 * Converts ActivePromotions to and from a JSON object with the keys benefit_data, is_trigger and
 * promotion, handing each value to the Moshi adapter for its type, so nested BenefitData and
 * Promotion objects are parsed by their own adapters. Reading accepts keys in any order and skips
 * unknown ones. Writing passes every property to the writer in a fixed order.
 */
package com.velrerex.ixsavia.model

import com.velrerex.ixsavia.model.ActivePromotions.BenefitData
import com.velrerex.ixsavia.model.ActivePromotions.Promotion
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActivePromotionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivePromotions>() {
  /**
   * Each name's position here is the number selectName returns, so this list must stay in step
   * with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("benefit_data", "is_trigger",
      "promotion")

  private val nullableBenefitDataAdapter: JsonAdapter<BenefitData?> =
      moshi.adapter(BenefitData::class.java, emptySet(),
      "benefitData")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "isTrigger")

  private val nullablePromotionAdapter: JsonAdapter<Promotion?> =
      moshi.adapter(Promotion::class.java, emptySet(), "promotion")

  /**
   * Capacity 38 is the exact length of the result: 21 characters for the prefix, 16 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ActivePromotions").append(')') }

  override fun fromJson(reader: JsonReader): ActivePromotions {
    var _reader = reader
    _reader.beginObject()
    var benefitData: BenefitData? = null
    var isTrigger: Boolean? = null
    var promotion: Promotion? = null
    // A missing key leaves its property null, and a repeated key keeps the last value read.
    while (_reader.hasNext()) {
      when (_reader.selectName(this.options)) {
        0 -> benefitData = this.nullableBenefitDataAdapter.fromJson(_reader)
        1 -> isTrigger = this.nullableBooleanAdapter.fromJson(_reader)
        2 -> promotion = this.nullablePromotionAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return ActivePromotions(
        benefitData = benefitData,
        isTrigger = isTrigger,
        promotion = promotion
    )
  }

  /**
   * A null value is rejected rather than written, so callers that can hold null must wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, promotions: ActivePromotions?) {
    if (promotions == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("benefit_data")
    this.nullableBenefitDataAdapter.toJson(writer, promotions.benefitData)
    writer.name("is_trigger")
    this.nullableBooleanAdapter.toJson(writer, promotions.isTrigger)
    writer.name("promotion")
    this.nullablePromotionAdapter.toJson(writer, promotions.promotion)
    writer.endObject()
  }
}
