/*
 * Converts GTMDetails to and from JSON objects for Moshi. fromJson reads fields in any order into
 * nullable locals and skips unknown names. It then builds the object through the primary
 * constructor, or through a cached reflective defaults constructor when isStickyVendor was absent.
 * toJson writes all seven fields. Adapters for String, Double, Int and Boolean are fetched once
 * from the Moshi instance at construction and serve both directions.
 */
package com.velrerex.ixsavia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GTMDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GTMDetails>() {
  /**
   * Positions in this list are the indexes selectName returns, so the when branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "eventOrigin",
      "chainId",
      "shopId",
      "shopName",
      "shopRateAverage",
      "shopRateCount",
      "isStickyVendor"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "eventOrigin")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "shopRateAverage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "shopRateCount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isStickyVendor")

  /**
   * Caches the reflective defaults constructor after its first lookup; volatile so a lookup made
   * on one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<GTMDetails>? = null

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("GTMDetails").append(')')
  }

  override fun fromJson(reader: JsonReader): GTMDetails {
    var eventOrigin: String? = null
    var chainId: String? = null
    var shopId: String? = null
    var shopName: String? = null
    var shopRateAverage: Double? = null
    var shopRateCount: Int? = null
    // Starts at false, the same value the data class defaults to.
    var isStickyVendor: Boolean? = false
    // Bit mask of defaulted parameters: all bits set means every parameter still counts as
    // missing, and only bit 6 (0x40), for isStickyVendor, is ever cleared here.
    var mask0 = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the field's index in options, or -1 for a name not listed.
      when (reader.selectName(options)) {
        0 -> eventOrigin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventOrigin", "eventOrigin", reader)
        1 -> chainId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chainId", "chainId", reader)
        2 -> shopId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopId", "shopId", reader)
        3 -> shopName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopName", "shopName", reader)
        4 -> shopRateAverage = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopRateAverage", "shopRateAverage", reader)
        5 -> shopRateCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopRateCount", "shopRateCount", reader)
                    // Will be set to false if missing, so don't make it a mandatory check
        6 -> {
            // Clearing bit 6 turns 0xffffffff into 0xffffffbf, marking isStickyVendor as present.
            mask0 = mask0 and 0xffffffbf.toInt()
            // An explicit JSON null throws here instead of falling back to false.
            isStickyVendor = booleanAdapter.fromJson(reader) ?: throw  Util.unexpectedNull("isStickyVendor", "isStickyVendor", reader)
            }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffffffbf only when isStickyVendor appeared; otherwise it stays 0xffffffff
    // and the else branch runs.
    if (mask0 == 0xffffffbf.toInt()) {
      // The defaulted parameter was read, so the primary constructor can be called directly.
      return GTMDetails(
          eventOrigin = eventOrigin ?: throw Util.missingProperty("eventOrigin", "eventOrigin", reader),
          chainId = chainId ?: throw Util.missingProperty("chainId", "chainId", reader),
          shopId = shopId ?: throw Util.missingProperty("shopId", "shopId", reader),
          shopName = shopName ?: throw Util.missingProperty("shopName", "shopName", reader),
          shopRateAverage = shopRateAverage ?: throw Util.missingProperty("shopRateAverage", "shopRateAverage", reader),
          shopRateCount = shopRateCount ?: throw Util.missingProperty("shopRateCount", "shopRateCount", reader),
          isStickyVendor = isStickyVendor as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<GTMDetails> = this.constructorRef ?:
          GTMDetails::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
              String::class.java,
              Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Passes mask0 so the synthetic constructor replaces defaulted parameters whose bits are set
      // with their defaults, here only isStickyVendor. Required fields still throw missingProperty
      // when absent, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          eventOrigin ?: throw Util.missingProperty("eventOrigin", "eventOrigin", reader),
          chainId ?: throw Util.missingProperty("chainId", "chainId", reader),
          shopId ?: throw Util.missingProperty("shopId", "shopId",
              reader),
          shopName ?: throw Util.missingProperty("shopName", "shopName", reader),
          shopRateAverage ?: throw Util.missingProperty("shopRateAverage", "shopRateAverage", reader),
          shopRateCount ?: throw Util.missingProperty("shopRateCount", "shopRateCount", reader),
          isStickyVendor,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every field in a fixed order, with isStickyVendor included even when false; a null
   * value throws, so nullable use needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GTMDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventOrigin")
    stringAdapter.toJson(writer, value_.eventOrigin)
    writer.name("chainId")
    stringAdapter.toJson(writer, value_.chainId)
    writer.name("shopId")
    stringAdapter.toJson(writer, value_.shopId)
    writer.name("shopName")
    stringAdapter.toJson(writer, value_.shopName)
    writer.name("shopRateAverage")
    doubleAdapter.toJson(writer, value_.shopRateAverage)
    writer.name("shopRateCount")
    intAdapter.toJson(writer, value_.shopRateCount)
    writer.name("isStickyVendor")
    booleanAdapter.toJson(writer, value_.isStickyVendor)
    writer.endObject()
  }
}
