/*
 * Converts ProductV4 to and from JSON objects with Moshi, handing each property to a type adapter
 * built once in the constructor. fromJson matches each name against options and keeps each value
 * in a local. It clears a bit in mask0 for five tracked properties. After the object ends, it
 * calls the primary constructor, or, if any tracked property was absent, a synthetic constructor
 * that it finds by reflection and caches in constructorRef. toJson writes all eleven properties in
 * the same order as options.
 */
package com.velrerex.ixsavia.data.discovery.model.v4.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductV4JsonAdapter(moshi: Moshi) : JsonAdapter<ProductV4>() {

  /**
   * Set by fromJson the first time an input lacks a tracked property. Two concurrent first calls
   * may each look the constructor up, and either result is then stored and reused.
   */
  @Volatile
  private var constructorRef: Constructor<ProductV4>? = null

  /**
   * The order matters: selectName returns the position of the matched name, and the when branches
   * in fromJson are keyed to it. A property's mask bit equals its position here, so tags at 5
   * clears 1 shl 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "name",
      "description",
      "price",
      "originalPrice",
      "tags",
      "chain_id",
      "image_urls",
      "vendor_id",
      "stock_amount",
      "attributes"
  )
  /**
   * Shared by id, name and vendor_id. The last argument only names the property in Moshi's error
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(),
      "id"
  )
  /**
   * Used for description and chain_id, the two properties that accept a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(),
      "description"
  )
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
      Float::class.java, emptySet(), "price"
  )
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(),
      "tags"
  )
  private val listOfImageV4ImageUrlV4Adapter:
      JsonAdapter<List<ImageUrlV4>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, ImageUrlV4::class.java),
      emptySet(),
      "imageUrls"
  )
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.java,
      emptySet(), "stockAmount"
  )
  private val listOfProductV4AttributeV4Adapter: JsonAdapter<List<AttributeV4>> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, AttributeV4::class.java),
          emptySet(),
          "attributes"
  )

  override fun fromJson(reader: JsonReader): ProductV4 {
    var imageUrls: List<ImageUrlV4>? = null
    var tags: List<String>? = null
    var attributes: List<AttributeV4>? = null
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var price: Float? = null
    // This is only a placeholder. If originalPrice or stock_amount is absent, its mask bit stays
    // set and the synthetic constructor uses the default instead of this value.
    var originalPrice = 0.0f
    var chainId: String? = null
    var vendorId: String? = null
    var stockAmount = 0
    // Each cleared bit marks a property with a default value that was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For required properties, a JSON null throws unexpectedNull here, while a name that never
        // appears is reported after the loop by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "id", "id", reader
        )
        1 -> name = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> price = floatAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("price", "price", reader)
        4 -> {
          originalPrice = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "originalPrice", "originalPrice", reader
          )
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          tags = listOfStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("tags", "tags", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        // chain_id clears no mask bit, so when it is absent both constructor paths receive null
        // for it.
        6 -> chainId = nullableStringAdapter.fromJson(reader)
        7 -> imageUrls = listOfImageV4ImageUrlV4Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "imageUrls", "image_urls", reader
        )
        8 -> {
          vendorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "vendorId", "vendor_id", reader
          )
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          stockAmount = intAdapter.fromJson(reader)?: throw Util.unexpectedNull(
              "stockAmount", "stock_amount", reader
          )
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> attributes = listOfProductV4AttributeV4Adapter.fromJson(reader)
            ?: throw Util.unexpectedNull("attributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -821 is -1 with bits 2, 4, 5, 8 and 9 cleared: 4+16+32+256+512 = 820, and ~820 = -821. So
    // description, originalPrice, tags, vendor_id and stock_amount all appeared, and the tags and
    // vendorId casts cannot meet null.
    if (mask0 == -821) {
      // Every property with a default value was read, so the primary constructor is used.
      return ProductV4(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          description = description,
          price = price ?: throw Util.missingProperty("price", "price", reader),
          originalPrice = originalPrice, tags = tags as List<String>,
          chainId = chainId,
          imageUrls = imageUrls ?: throw Util.missingProperty(
              "imageUrls", "image_urls", reader
          ),
          vendorId = vendorId as String,
          stockAmount = stockAmount,
          attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
      )
    }
    // Some defaulted properties are absent: the synthetic constructor applies their defaults from the mask.
    val localConstructor: Constructor<ProductV4> = this.constructorRef
        ?: ProductV4::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Float::class.javaPrimitiveType,
            Float::class.javaPrimitiveType,
            List::class.java,
            String::class.java,
            List::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The arguments are the eleven values, then mask0 and a null marker, and each set bit selects
    // that parameter's default. With only stock_amount absent, mask0 = -1 & ~308 = -309, so bit 9
    // is set and the 0 passed is replaced.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        description,
        price ?: throw Util.missingProperty("price", "price", reader),
        originalPrice,
        tags,
        chainId,
        imageUrls ?: throw Util.missingProperty("imageUrls", "image_urls", reader),
        vendorId,
        stockAmount,
        attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
        mask0,
        null
    )
  }

  /**
   * Uses the same keys that fromJson accepts, so its output reads back. A null value throws;
   * callers must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ProductV4?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("price")
    floatAdapter.toJson(writer, value_.price)
    writer.name("originalPrice")
    floatAdapter.toJson(writer, value_.originalPrice)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value_.tags)
    writer.name("chain_id")
    nullableStringAdapter.toJson(writer, value_.chainId)
    writer.name("image_urls")
    listOfImageV4ImageUrlV4Adapter.toJson(writer, value_.imageUrls)
    writer.name("vendor_id")
    stringAdapter.toJson(writer, value_.vendorId)
    writer.name("stock_amount")
    intAdapter.toJson(writer, value_.stockAmount)
    writer.name("attributes")
    listOfProductV4AttributeV4Adapter.toJson(writer, value_.attributes)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProductV4)"
}
