/*
 * Converts Product objects to and from a JSON object with Moshi, mapping each keyed constructor
 * parameter to one JSON key. Reading walks the object once, matches each name against a fixed
 * options table by index, parses the value with a per-type adapter built from the Moshi instance,
 * and clears one bit per parameter in a mask. If every keyed parameter was present, the Product is
 * built directly. Otherwise the mask goes to Product's default-argument constructor, which is
 * found once by reflection and cached, so missing keys take their declared defaults. Writing emits
 * every key in a fixed order.
 */
package com.velrerex.ixsavia.model

import com.velrerex.ixsavia.data.discovery.model.ImageUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Product>() {
  /**
   * Key positions are the indexes selectName returns in fromJson, so the when branches depend on
   * this order, and inserting or reordering a name shifts every later branch. The keys are the
   * JSON spellings: "qty" feeds cartCount and "vendor_id" feeds vendorId.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "name", "image_url", "price", "previousPrice",
      "originalUnitPrice", "discountedUnitPrice", "unitPrice", "qty", "prevCartCount",
      "freeCount", "prevFreeCount", "syncedCount", "absoluteDiscount", "vendor_id", "stock_amount",
      "original_price", "sku", "tags", "description", "characteristics", "json", "activeCampaigns",
      "promoted", "tracking", "image_urls", "searchRequestId", "active_promotions")

  /**
   * Shared by id, name, vendorId and searchRequestId; a JSON null for any of these makes fromJson
   * throw rather than store null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Used for imageUrl, sku, description and json, where a JSON null is accepted and passed through
   * as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "price")

  /**
   * Uses the boxed Float type so previousPrice and absoluteDiscount can hold null, unlike
   * floatAdapter.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "previousPrice")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "cartCount")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  private val nullableProductCharacteristicsAdapter: JsonAdapter<ProductCharacteristics?> =
      moshi.adapter(ProductCharacteristics::class.java, emptySet(), "characteristics")

  private val listOfCampaignAdapter: JsonAdapter<List<Campaign>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Campaign::class.java), emptySet(),
      "activeCampaigns")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "promoted")

  private val productTrackingAdapter: JsonAdapter<ProductTracking> =
      moshi.adapter(ProductTracking::class.java, emptySet(), "tracking")

  private val listOfImageUrlAdapter: JsonAdapter<List<ImageUrl>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageUrl::class.java), emptySet(),
      "imageUrls")

  private val nullableListOfActivePromotionsAdapter: JsonAdapter<List<ActivePromotions>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ActivePromotions::class.java),
      emptySet(), "activePromotions")

  @Volatile
  private var constructorRef: Constructor<Product>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"Product"})"

  /**
   * Reads one JSON object into a Product, so the reader must be positioned at the start of an
   * object. An absent key leaves its bit set and later takes Product's default. An explicit null
   * for a non-null parameter throws the JsonDataException built by Util.unexpectedNull, and a
   * repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): Product {
    var id: String? = null
    var name: String? = null
    var imageUrl: String? = null
    // Primitive parameters start at 0 or false so the reflective call below gets a non-null
    // argument for them. Whenever their bit stays set, the constructor ignores that value and
    // applies its own default.
    var price: Float? = 0f
    var previousPrice: Float? = null
    var originalUnitPrice: Float? = 0f
    var discountedUnitPrice: Float? = 0f
    var unitPrice: Float? = 0f
    var cartCount: Int? = 0
    var prevCartCount: Int? = 0
    var freeCount: Int? = 0
    var prevFreeCount: Int? = 0
    var syncedCount: Int? = 0
    var absoluteDiscount: Float? = null
    var vendorId: String? = null
    var stockAmount: Int? = 0
    var originalPrice: Float? = 0f
    var sku: String? = null
    var tags: List<String>? = null
    var description: String? = null
    var characteristics: ProductCharacteristics? = null
    var json: String? = null
    var activeCampaigns: List<Campaign>? = null
    var promoted: Boolean? = false
    var tracking: ProductTracking? = null
    var imageUrls: List<ImageUrl>? = null
    var searchRequestId: String? = null
    var activePromotions: List<ActivePromotions>? = null
    // Each cleared bit marks a constructor parameter that was read from JSON.
    var mask0 = -1
    // mask0 starts at -1, with all 32 bits set, and bit n belongs to the nth constructor
    // parameter. For example, id clears bit 0 with 0xfffffffe, and characteristics, the 22nd
    // parameter, clears bit 21 with 0xffdfffff.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching key in options, or -1 for a name not in the
      // table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The ?: throws only on an explicit JSON null; a missing id never reaches this branch,
          // so its bit stays set and construction falls to the reflective path.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // imageUrl accepts a JSON null and still clears its bit, so an explicit null overrides
          // Product's default while a missing key does not.
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          price = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          previousPrice = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          originalUnitPrice = floatAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("originalUnitPrice", "originalUnitPrice",
              reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          discountedUnitPrice = floatAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("discountedUnitPrice", "discountedUnitPrice", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          unitPrice = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitPrice",
              "unitPrice", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          cartCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartCount", "qty",
              reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          prevCartCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prevCartCount",
              "prevCartCount", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          freeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeCount",
              "freeCount", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          prevFreeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prevFreeCount",
              "prevFreeCount", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          syncedCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("syncedCount",
              "syncedCount", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          absoluteDiscount = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          vendorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendorId",
              "vendor_id", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          stockAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockAmount",
              "stock_amount", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          originalPrice = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "originalPrice", "original_price", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          sku = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags",
              reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          characteristics = nullableProductCharacteristicsAdapter.fromJson(reader)
          // Bit 20 is skipped here because it belongs to the parameter between description and
          // characteristics that has no JSON key, so no branch ever clears it.
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        21 -> {
          json = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        22 -> {
          activeCampaigns = listOfCampaignAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("activeCampaigns", "activeCampaigns", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        23 -> {
          promoted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoted",
              "promoted", reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        24 -> {
          tracking = productTrackingAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("tracking", "tracking", reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        25 -> {
          imageUrls = listOfImageUrlAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("imageUrls", "image_urls", reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        26 -> {
          searchRequestId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("searchRequestId", "searchRequestId", reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        27 -> {
          activePromotions = nullableListOfActivePromotionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
      }
    }
    reader.endObject()
    // Bits 29 to 31 have no parameter and bit 20 has no JSON key, so 0xe0100000 means all 28 keyed
    // parameters were read, and only then is every non-null cast below backed by a parsed value.
    // If "tags" was missing, bit 18 stays set, mask0 is 0xe0140000, and the reflective path runs
    // instead.
    if (mask0 == 0xe0100000.toInt()) {
      // All parameters read from JSON are set, invoke the constructor directly
      return Product(
        id = id as String,
        name = name as String,
        imageUrl = imageUrl,
        price = price as Float,
        previousPrice = previousPrice,
        originalUnitPrice = originalUnitPrice as Float,
        discountedUnitPrice = discountedUnitPrice as Float,
        unitPrice = unitPrice as Float,
        cartCount = cartCount as Int,
        prevCartCount = prevCartCount as Int,
        freeCount = freeCount as Int,
        prevFreeCount = prevFreeCount as Int,
        syncedCount = syncedCount as Int,
        absoluteDiscount = absoluteDiscount,
        vendorId = vendorId as String,
        stockAmount = stockAmount as Int,
        originalPrice = originalPrice as Float,
        sku = sku,
        tags = tags as List<String>,
        description = description,
        characteristics = characteristics,
        json = json,
        activeCampaigns = activeCampaigns as List<Campaign>,
        promoted = promoted as Boolean,
        tracking = tracking as ProductTracking,
        imageUrls = imageUrls as List<ImageUrl>,
        searchRequestId = searchRequestId as String,
        activePromotions = activePromotions
      )
    }

    // Parameter types must match Product's constructor exactly: javaPrimitiveType for plain Float,
    // Int and Boolean, and javaObjectType for the nullable Floats. The trailing Int mask and
    // Moshi's marker type select the default-argument constructor, and .also stores the result so
    // later reads skip getDeclaredConstructor.
    val localConstructor: Constructor<Product> = constructorRef ?:
        Product::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Float::class.javaPrimitiveType, Float::class.javaObjectType,
        Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Float::class.javaObjectType,
        String::class.java, Int::class.javaPrimitiveType, Float::class.javaPrimitiveType,
        String::class.java, List::class.java, String::class.java, List::class.java,
        ProductCharacteristics::class.java, String::class.java, List::class.java,
        Boolean::class.javaPrimitiveType, ProductTracking::class.java, List::class.java,
        String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Arguments follow constructor order. The null after description fills the parameter with no
    // JSON key; because its mask bit is always set, the constructor supplies its default. The
    // final null is passed for the marker parameter.
    val v =  localConstructor.newInstance(
      id,
      name,
      imageUrl,
      price,
      previousPrice,
      originalUnitPrice,
      discountedUnitPrice,
      unitPrice,
      cartCount,
      prevCartCount,
      freeCount,
      prevFreeCount,
      syncedCount,
      absoluteDiscount,
      vendorId,
      stockAmount,
      originalPrice,
      sku,
      tags,
      description,
      null,
      characteristics,
      json,
      activeCampaigns,
      promoted,
      tracking,
      imageUrls,
      searchRequestId,
      activePromotions,
      mask0,
      null
    )
    return v
  }

  /**
   * Writes all 28 keys for every Product, each with the same adapter fromJson uses for it, so
   * output read back by fromJson takes the direct-constructor path. Nullable properties go through
   * the nullable adapters, and whether a null is actually emitted is left to the writer.
   */
  override fun toJson(writer: JsonWriter, value_: Product?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("price")
    floatAdapter.toJson(writer, value_.price)
    writer.name("previousPrice")
    nullableFloatAdapter.toJson(writer, value_.previousPrice)
    writer.name("originalUnitPrice")
    floatAdapter.toJson(writer, value_.originalUnitPrice)
    writer.name("discountedUnitPrice")
    floatAdapter.toJson(writer, value_.discountedUnitPrice)
    writer.name("unitPrice")
    floatAdapter.toJson(writer, value_.unitPrice)
    writer.name("qty")
    intAdapter.toJson(writer, value_.cartCount)
    writer.name("prevCartCount")
    intAdapter.toJson(writer, value_.prevCartCount)
    writer.name("freeCount")
    intAdapter.toJson(writer, value_.freeCount)
    writer.name("prevFreeCount")
    intAdapter.toJson(writer, value_.prevFreeCount)
    writer.name("syncedCount")
    intAdapter.toJson(writer, value_.syncedCount)
    writer.name("absoluteDiscount")
    nullableFloatAdapter.toJson(writer, value_.absoluteDiscount)
    writer.name("vendor_id")
    stringAdapter.toJson(writer, value_.vendorId)
    writer.name("stock_amount")
    intAdapter.toJson(writer, value_.stockAmount)
    writer.name("original_price")
    floatAdapter.toJson(writer, value_.originalPrice)
    writer.name("sku")
    nullableStringAdapter.toJson(writer, value_.sku)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value_.tags)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("characteristics")
    nullableProductCharacteristicsAdapter.toJson(writer, value_.characteristics)
    writer.name("json")
    nullableStringAdapter.toJson(writer, value_.json)
    writer.name("activeCampaigns")
    listOfCampaignAdapter.toJson(writer, value_.activeCampaigns)
    writer.name("promoted")
    booleanAdapter.toJson(writer, value_.promoted)
    writer.name("tracking")
    productTrackingAdapter.toJson(writer, value_.tracking)
    writer.name("image_urls")
    listOfImageUrlAdapter.toJson(writer, value_.imageUrls)
    writer.name("searchRequestId")
    stringAdapter.toJson(writer, value_.searchRequestId)
    writer.name("active_promotions")
    nullableListOfActivePromotionsAdapter.toJson(writer, value_.activePromotions)
    writer.endObject()
  }
}
