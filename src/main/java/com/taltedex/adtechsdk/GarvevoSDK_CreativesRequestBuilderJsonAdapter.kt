/*
 * Reads and writes GarvevoSDK.CreativesRequestBuilder as a nine-key JSON object, using one Moshi
 * adapter per property type. fromJson gathers values into locals and uses a bitmask to record
 * which of five optional keys it saw. It then calls the constructor directly, or, when some of
 * those keys were absent, it calls a Kotlin defaults constructor that it finds by reflection and
 * caches. toJson writes every property back in the same key order.
 */
package com.taltedex.adtechsdk

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class GarvevoSDK_CreativesRequestBuilderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarvevoSDK.CreativesRequestBuilder>() {
  /**
   * selectName returns the position in this list, so this order must match the when branches in
   * fromJson; for example, "sessionId" is index 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "adTypes", "latitude",
      "longitude", "externalReferenceId", "sessionId", "perseusClientId", "perseusSessionId", "ext")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "adTypes")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "externalReferenceId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "perseusClientId")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "ext")

  /**
   * Filled on first use of the reflective path; concurrent first calls may each look up the
   * constructor, and whichever writes last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<GarvevoSDK.CreativesRequestBuilder>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("GarvevoSDK.CreativesRequestBuilder").append(')') }

  override fun fromJson(reader: JsonReader): GarvevoSDK.CreativesRequestBuilder {
    var count: Int? = null
    var adTypes: List<String>? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var externalReferenceId: String? = null
    var sessionId: String? = null
    var perseusClientId: String? = null
    var perseusSessionId: String? = null
    var ext: Map<String, String>? = null
    // All bits start set, and reading the key at index 4 to 8 clears bit 4 to 8. A bit left set
    // later tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key fails here, while an absent required key fails only after
        // the object ends.
        0 -> count = intAdapter.fromJson(reader) ?: throw Util.missingProperty("count", "count",
            reader)
        1 -> adTypes = listOfStringAdapter.fromJson(reader) ?: throw
            Util.missingProperty("adTypes", "adTypes", reader)
        2 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.missingProperty("latitude",
            "latitude", reader)
        3 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.missingProperty("longitude",
            "longitude", reader)
        4 -> {
          externalReferenceId = stringAdapter.fromJson(reader) ?: throw
              Util.missingProperty("externalReferenceId", "externalReferenceId", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          sessionId = stringAdapter.fromJson(reader) ?: throw Util.missingProperty("sessionId",
              "sessionId", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // An explicit null still clears the bit, so it replaces the default with null instead of
          // falling back to it.
          perseusClientId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          perseusSessionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          ext = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals 0xfffffe0f only when all five optional keys were present. For example, with only
    // ext absent, bit 8 stays set, which gives 0xffffff0f and takes the reflective path.
    if (mask0 == 0xfffffe0f.toInt()) {
      // Arguments for call are not null, call constructor directly
      return GarvevoSDK.CreativesRequestBuilder(
          count = count ?: throw Util.unexpectedNull("count", "count", reader),
          adTypes = adTypes ?: throw Util.unexpectedNull("adTypes", "adTypes", reader),
          latitude = latitude ?: throw Util.unexpectedNull("latitude", "latitude", reader),
          longitude = longitude ?: throw Util.unexpectedNull("longitude", "longitude", reader),
          externalReferenceId = externalReferenceId as String,
          sessionId = sessionId as String,
          perseusClientId = perseusClientId,
          perseusSessionId = perseusSessionId,
          ext = ext
      )
    } else {
      // Reflectively invoke constructor from primary constructor parameter list
      val localConstructorRef = this.constructorRef ?:
          GarvevoSDK.CreativesRequestBuilder::class.java.getDeclaredConstructor(Int::class.java,
              List::class.java, Double::class.java, Double::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Map::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Stored so later calls skip getDeclaredConstructor; the signature looked up is the
              // nine parameter types followed by the Int mask and Moshi's marker class.
              constructorRef = it
          }

      // Required values are still null-checked first; the mask fills the slot after the nine
      // parameters, and null fills the marker slot.
      val constructorResult = localConstructorRef.newInstance(
          count ?: throw Util.unexpectedNull("count", "count", reader),
          adTypes ?: throw Util.unexpectedNull("adTypes", "adTypes", reader),
          latitude ?: throw Util.unexpectedNull("latitude", "latitude", reader),
          longitude ?: throw Util.unexpectedNull("longitude", "longitude", reader),
          externalReferenceId,
          sessionId,
          perseusClientId,
          perseusSessionId,
          ext,
          mask0,
          null
      )
      return constructorResult
    }
  }

  /**
   * Writes all nine keys in a fixed order; a null root value is refused, so callers that need null
   * must go through nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GarvevoSDK.CreativesRequestBuilder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("adTypes")
    listOfStringAdapter.toJson(writer, value_.adTypes)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("externalReferenceId")
    stringAdapter.toJson(writer, value_.externalReferenceId)
    writer.name("sessionId")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.name("perseusClientId")
    nullableStringAdapter.toJson(writer, value_.perseusClientId)
    writer.name("perseusSessionId")
    nullableStringAdapter.toJson(writer, value_.perseusSessionId)
    writer.name("ext")
    nullableMapOfStringStringAdapter.toJson(writer, value_.ext)
    writer.endObject()
  }
}
