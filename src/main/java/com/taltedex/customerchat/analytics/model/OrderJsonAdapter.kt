/*
 * Converts Order to and from a JSON object with keys "id" and "details", delegating values to
 * adapters obtained once from Moshi. fromJson records which optional fields were present in a bit
 * mask. It then uses the primary constructor when all were seen, or otherwise a defaults-applying
 * constructor found by reflection and cached after first use.
 */
package com.taltedex.customerchat.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class OrderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Order>() {
  /**
   * selectName returns 0 for "id", 1 for "details", and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "details")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "details")

  @Volatile
  private var constructorRef: Constructor<Order>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Order").append(')') }

  override fun fromJson(reader: JsonReader): Order {
    var id: String? = null
    var details: Map<String, String>? = null
    // Every bit starts set; reading details clears bit 1, giving -1 and 0xfffffffd = -3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null id fails here, while a missing id fails only after the object closes.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          details = nullableMapOfStringNullableStringAdapter.fromJson(reader)
          // Clear bit 1: "details" was present in the JSON
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 means details was seen; id has no default, so the mask does not track it.
    return if (mask0 == -3) {
      @Suppress("UNCHECKED_CAST")
      Order(
          id ?: throw Util.missingProperty("id", "id", reader),
          details)
    } else {
      // Some parameters were absent: use the synthetic constructor that applies defaults
      val localConstructor: Constructor<Order> = this.constructorRef ?:
          Order::class.java.getDeclaredConstructor(String::class.java, Map::class.java,
          Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // Set mask bits tell the constructor which parameters get defaults; the trailing null fills
      // the marker slot.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          details,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Order?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("details")
    nullableMapOfStringNullableStringAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
