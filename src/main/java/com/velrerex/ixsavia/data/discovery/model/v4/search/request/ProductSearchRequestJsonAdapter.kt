/*
 * Converts ProductSearchRequest to and from a JSON object, using one delegate adapter per value
 * type taken from the Moshi instance passed in. fromJson reads keys in any order into nullable
 * locals, skips unknown keys and records in a bit mask which of the six optional keys appeared.
 * When all six appeared it calls the primary constructor. Otherwise it calls a reflectively found
 * default-arguments constructor, cached in constructorRef, and passes the mask so that absent
 * values receive their declared defaults. toJson writes all eleven keys.
 */
package com.velrerex.ixsavia.data.discovery.model.v4.search.request

import com.velrerex.ixsavia.data.discovery.model.v4.models.VendorV4
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductSearchRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductSearchRequest>() {


    /**
     * Filled on the first read that lacks an optional key and reused afterwards; volatile so the
     * cached value is visible across threads.
     */
    @Volatile private var constructorRef: Constructor<ProductSearchRequest>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("query", "brand",
            "country_code", "language_code", "vendors", "customer_id", "config", "limit", "offset",
            "vertical_types", "debug")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "query")

    private val listOfVendorV4Adapter: JsonAdapter<List<VendorV4>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, VendorV4::class.java),
            emptySet(), "vendors")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "customerId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "limit")

    private val nullableListOfSearchVerticalTypeAdapter: JsonAdapter<List<SearchVerticalType>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SearchVerticalType::class.java),
            emptySet(), "verticalTypes")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "debug")

    override fun fromJson(reader: JsonReader): ProductSearchRequest? {
    var query: String? = null
    var brand: String? = null
    var countryCode: String? = null
    var languageCode: String? = null
    var vendors: List<VendorV4>? = null
    var customerId: String? = null
    var config: String? = null
    var limit: Int? = null
    var offset: Int? = null
    var verticalTypes: List<SearchVerticalType>? = null
    // debug starts as false rather than null, so the reflective call below receives a non-null
    // value for its primitive boolean parameter even when the key is absent; the mask bit then
    // makes the constructor ignore that value.
    var debug: Boolean? = false
    // Bits 5 to 10 match the parameter positions of customerId through debug, and each is cleared
    // when its key is read. The five required fields have no bits, so 0xFFFFF81F means that every
    // optional key appeared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required strings reject an explicit null here; a missing key is reported separately when
        // the object is built.
        0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query", reader)
        1 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand", reader)
        2 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode","country_code", reader)
        3 -> languageCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageCode", "language_code", reader)
        4 -> vendors = listOfVendorV4Adapter.fromJson(reader) ?: throw Util.unexpectedNull("vendors",
                    "vendors", reader)
        5 -> {
          customerId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFDF.toInt()
        }
        6 -> {
          config = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFBF.toInt()
        }
        7 -> {
          limit = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xFFFFFF7F.toInt()
        }
        8 -> {
          offset = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xFFFFFEFF.toInt()
        }
        9 -> {
          verticalTypes = nullableListOfSearchVerticalTypeAdapter.fromJson(reader)
          mask = mask and 0xFFFFFDFF.toInt()
        }
        10 -> {
          // debug may be absent but not null: a JSON null throws rather than falling back to
          // false.
          debug = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("debug",
            "debug", reader)
          mask = mask and 0xFFFFFBFF.toInt()
        }
        -1 -> {
          // Unknown name, skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body with the required keys plus limit clears only bit 7, leaving 0xFFFFFF7F, so
    // the reflective path runs; customerId, config, offset, verticalTypes and debug take their
    // defaults, and limit keeps the parsed value.
    return if (mask == 0xFFFFF81F.toInt()) {
      // Every defaulted property was present, so the primary constructor is used.
      ProductSearchRequest(
        query = query ?: throw Util.missingProperty("query", "query", reader),
        brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "country_code",
            reader),
        languageCode = languageCode ?: throw Util.missingProperty("languageCode",
            "language_code", reader),
        vendors = vendors ?: throw Util.missingProperty("vendors", "vendors", reader),
        customerId = customerId,
        config = config,
        limit = limit,
        offset = offset,
        verticalTypes = verticalTypes,
        debug = debug!!
      )
    } else {
      // The parameter types follow the eleven properties in order, then the Int mask and the
      // marker type that select Kotlin's default-arguments constructor; Boolean::class.java here
      // is the primitive boolean type.
      val localConstructor: Constructor<ProductSearchRequest> = this.constructorRef ?:
          ProductSearchRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              List::class.java, String::class.java, String::class.java,
              Int::class.javaObjectType, Int::class.javaObjectType,
              List::class.java, Boolean::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The trailing null fills the marker slot; only the mask decides which defaults apply.
      localConstructor.newInstance(
          query ?: throw Util.missingProperty("query", "query", reader),
          brand ?: throw Util.missingProperty("brand", "brand", reader),
          countryCode ?: throw Util.missingProperty("countryCode", "country_code", reader),
          languageCode ?: throw Util.missingProperty("languageCode", "language_code",
              reader),
          vendors ?: throw Util.missingProperty("vendors", "vendors", reader),
          customerId,
          config,
          limit,
          offset,
          verticalTypes,
          debug,
          mask,
          null
      )
    }
  }

    /**
     * Every key is written in declaration order; for null optional values, the writer's
     * serializeNulls setting decides whether the key appears at all.
     */
    override fun toJson(writer: JsonWriter, request: ProductSearchRequest?) {
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, request.query)
    writer.name("brand")
    stringAdapter.toJson(writer, request.brand)
    writer.name("country_code")
    stringAdapter.toJson(writer, request.countryCode)
    writer.name("language_code")
    stringAdapter.toJson(writer, request.languageCode)
    writer.name("vendors")
    listOfVendorV4Adapter.toJson(writer, request.vendors)
    writer.name("customer_id")
    nullableStringAdapter.toJson(writer, request.customerId)
    writer.name("config")
    nullableStringAdapter.toJson(writer, request.config)
    writer.name("limit")
    nullableIntAdapter.toJson(writer, request.limit)
    writer.name("offset")
    nullableIntAdapter.toJson(writer, request.offset)
    writer.name("vertical_types")
    nullableListOfSearchVerticalTypeAdapter.toJson(writer, request.verticalTypes)
    writer.name("debug")
    booleanAdapter.toJson(writer, request.debug)
    writer.endObject()
  }

    override fun toString(): String {
    // Capacity 42 is the exact length of the resulting text.
    return buildString(42) {
      append("GeneratedJsonAdapter(").append("ProductSearchRequest").append(')')
    }
  }
}
