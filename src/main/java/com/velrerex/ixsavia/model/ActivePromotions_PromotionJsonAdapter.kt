/*
 * Maps a Promotion to and from a JSON object with seventeen snake_case keys, passing each value to
 * a Moshi adapter for its type; a single nullable String, Int, Float, Boolean, Discount or
 * CampaignType adapter is shared by every field of that type. While reading, a bit mask records
 * whether cart_item_usage_limit appeared, and that decides how the Promotion is built. When the
 * key was present, the plain constructor is used. Otherwise a synthetic constructor, found
 * reflectively and cached in constructorRef, supplies that parameter's default. Writing passes all
 * seventeen properties to the writer in a fixed order.
 */
package com.velrerex.ixsavia.model

import com.velrerex.ixsavia.model.ActivePromotions.Promotion
import com.velrerex.ixsavia.model.ActivePromotions.Promotion.Discount
import com.velrerex.ixsavia.model.Campaign.CampaignType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ActivePromotions_PromotionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Promotion>() {
  /**
   * Indexes here are the branch numbers in fromJson: applies_to is 0, cart_item_usage_limit is 2
   * and variation_name is 16. Inserting or reordering a name means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("applies_to",
      "benefit_qty_limit", "cart_item_usage_limit", "description", "discount", "display_name",
      "end_time", "start_time", "fixed_bundle_price", "global_entity_id", "id", "is_auto_addable",
      "target_audience", "total_trigger_threshold", "trigger_qty_threshold", "type",
      "variation_name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appliesTo")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "benefitQuantityLimit")

  private val nullableDiscountAdapter: JsonAdapter<Discount?> =
      moshi.adapter(Discount::class.java, emptySet(), "discount")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "fixedBundlePrice")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "isAutoAddable")

  private val nullableCampaignTypeAdapter: JsonAdapter<CampaignType?> =
      moshi.adapter(CampaignType::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<Promotion>? = null

  /**
   * Capacity 48 is 21 for the prefix, 26 for ActivePromotions.Promotion and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ActivePromotions.Promotion").append(')') }

  override fun fromJson(reader: JsonReader): Promotion {
    var _reader = reader
    _reader.beginObject()
    var appliesTo: String? = null
    var benefitQuantityLimit: Int? = null
    var cartItemUsageLimit: Int? = null
    var description: String? = null
    var discount: Discount? = null
    var displayName: String? = null
    var endTime: String? = null
    var startTime: String? = null
    var fixedBundlePrice: Float? = null
    var globalEntityId: String? = null
    var id: String? = null
    var isAutoAddable: Boolean? = null
    var targetAudience: String? = null
    var totalTriggerThreshold: Int? = null
    var triggerQtyThreshold: Int? = null
    var type: CampaignType? = null
    var variationName: String? = null
    // Starts with every bit set. Bit 2 (0x4) stands for the third constructor parameter,
    // cartItemUsageLimit, and is cleared once its key is read, so a set bit means that parameter
    // should take its default.
    var mask = -1
    while (_reader.hasNext()) {
      // A key seen twice keeps its last value, and keys that never appear leave their property
      // null.
      when (_reader.selectName(this.options)) {
        0 -> appliesTo = this.nullableStringAdapter.fromJson(_reader)
        1 -> benefitQuantityLimit = this.nullableIntAdapter.fromJson(_reader)
        2 -> {
          // The bit is cleared even when the JSON value is null, so an explicit null is passed
          // through as null rather than replaced by the default.
          cartItemUsageLimit = this.nullableIntAdapter.fromJson(_reader)
          // $mask is inverted
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> description = this.nullableStringAdapter.fromJson(_reader)
        4 -> discount = this.nullableDiscountAdapter.fromJson(_reader)
        5 -> displayName = this.nullableStringAdapter.fromJson(_reader)
        6 -> endTime = this.nullableStringAdapter.fromJson(_reader)
        7 -> startTime = this.nullableStringAdapter.fromJson(_reader)
        8 -> fixedBundlePrice = this.nullableFloatAdapter.fromJson(_reader)
        9 -> globalEntityId = this.nullableStringAdapter.fromJson(_reader)
        10 -> id = this.nullableStringAdapter.fromJson(_reader)
        11 -> isAutoAddable = this.nullableBooleanAdapter.fromJson(_reader)
        12 -> targetAudience = this.nullableStringAdapter.fromJson(_reader)
        13 -> totalTriggerThreshold = this.nullableIntAdapter.fromJson(_reader)
        14 -> triggerQtyThreshold = this.nullableIntAdapter.fromJson(_reader)
        15 -> type = this.nullableCampaignTypeAdapter.fromJson(_reader)
        16 -> variationName = this.nullableStringAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Worked case: with cart_item_usage_limit present, mask becomes -1 and 0xfffffffb, which is
    // 0xfffffffb (-5), so this branch runs; with the key absent, mask stays -1 and the reflective
    // branch below runs.
    if (mask == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Promotion(
          appliesTo = appliesTo,
          benefitQuantityLimit = benefitQuantityLimit,
          cartItemUsageLimit = cartItemUsageLimit,
          description = description,
          discount = discount,
          displayName = displayName,
          endTime = endTime,
          startTime = startTime,
          fixedBundlePrice = fixedBundlePrice,
          globalEntityId = globalEntityId,
          id = id,
          isAutoAddable = isAutoAddable,
          targetAudience = targetAudience,
          totalTriggerThreshold = totalTriggerThreshold,
          triggerQtyThreshold = triggerQtyThreshold,
          type = type,
          variationName = variationName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Promotion::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
              Discount::class.java, String::class.java, String::class.java, String::class.java,
          Float::class.javaObjectType, String::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, CampaignType::class.java, String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also {
        // The type list must match Promotion's constructor parameters in number, order and boxing,
        // or getDeclaredConstructor throws NoSuchMethodException; Int, Float and Boolean are boxed
        // because the properties are nullable.
        this.constructorRef = it }
      // The seventeen values are followed by the mask and a null DefaultConstructorMarker,
      // matching the int and marker types appended to the lookup. Kotlin's synthetic constructor
      // applies the default for each parameter that declares one and whose mask bit is set, so
      // cartItemUsageLimit gets its declared default.
      return localConstructor.newInstance(
          appliesTo,
          benefitQuantityLimit,
          cartItemUsageLimit,
          description,
          discount,
          displayName,
          endTime,
          startTime,
          fixedBundlePrice,
          globalEntityId,
          id,
          isAutoAddable,
          targetAudience,
          totalTriggerThreshold,
          triggerQtyThreshold,
          type,
          variationName,
          mask,
          null
      )
    }
  }

  /**
   * Null input throws instead of producing JSON null. Each property's key is handed to the writer
   * even when its value is null, leaving the writer's null setting to decide whether the pair
   * appears.
   */
  override fun toJson(writer: JsonWriter, promotion: Promotion?) {
    if (promotion == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("applies_to")
    this.nullableStringAdapter.toJson(writer, promotion.appliesTo)
    writer.name("benefit_qty_limit")
    this.nullableIntAdapter.toJson(writer, promotion.benefitQuantityLimit)
    writer.name("cart_item_usage_limit")
    this.nullableIntAdapter.toJson(writer, promotion.cartItemUsageLimit)
    writer.name("description")
    this.nullableStringAdapter.toJson(writer, promotion.description)
    writer.name("discount")
    this.nullableDiscountAdapter.toJson(writer, promotion.discount)
    writer.name("display_name")
    this.nullableStringAdapter.toJson(writer, promotion.displayName)
    writer.name("end_time")
    this.nullableStringAdapter.toJson(writer, promotion.endTime)
    writer.name("start_time")
    this.nullableStringAdapter.toJson(writer, promotion.startTime)
    writer.name("fixed_bundle_price")
    this.nullableFloatAdapter.toJson(writer, promotion.fixedBundlePrice)
    writer.name("global_entity_id")
    this.nullableStringAdapter.toJson(writer, promotion.globalEntityId)
    writer.name("id")
    this.nullableStringAdapter.toJson(writer, promotion.id)
    writer.name("is_auto_addable")
    this.nullableBooleanAdapter.toJson(writer, promotion.isAutoAddable)
    writer.name("target_audience")
    this.nullableStringAdapter.toJson(writer, promotion.targetAudience)
    writer.name("total_trigger_threshold")
    this.nullableIntAdapter.toJson(writer, promotion.totalTriggerThreshold)
    writer.name("trigger_qty_threshold")
    this.nullableIntAdapter.toJson(writer, promotion.triggerQtyThreshold)
    writer.name("type")
    this.nullableCampaignTypeAdapter.toJson(writer, promotion.type)
    writer.name("variation_name")
    this.nullableStringAdapter.toJson(writer, promotion.variationName)
    writer.endObject()
  }
}
