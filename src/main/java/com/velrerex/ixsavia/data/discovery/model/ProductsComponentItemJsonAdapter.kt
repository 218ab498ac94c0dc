/*
 * Reads and writes ProductsComponentItem JSON using three keys. "items" goes to the constructor,
 * while "component" and "headline" are assigned afterward to the inherited ComponentItem
 * properties. Each value is decoded by a Moshi adapter fetched once in the constructor. Because
 * products has a default, fromJson records in mask0 whether "items" was seen. It then chooses
 * between the plain constructor and a reflective one that takes the mask and fills in the default.
 */
package com.velrerex.ixsavia.data.discovery.model

import com.squareup.moshi.internal.Util
import com.velrerex.ixsavia.data.discovery.model.ComponentItem.ComponentType
import com.velrerex.ixsavia.model.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ProductsComponentItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductsComponentItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items",
      "component",
      "headline")

  private val listOfProductAdapter: JsonAdapter<List<Product>> =
      moshi.adapter<List<Product>>(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(), "products")

  private val componentTypeAdapter: JsonAdapter<ComponentType> =
      moshi.adapter<ComponentType>(ComponentType::class.java, emptySet(), "component")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "headline")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ProductsComponentItem" + ")"

  override fun fromJson(reader: JsonReader): ProductsComponentItem {
    var products: List<Product>? = null
    var component: ComponentType? = null
    var headline: String? = null
    // Bit 0 set means products was not read. The starting value -1 has every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = listOfProductAdapter.fromJson(reader)
          products = result ?: throw Util.unexpectedNull("products", "items", reader)
          // Clears bit 0, so after "items" is read mask0 equals 0xfffffffe, which is -2.
          mask0 = (mask0 and 0xfffffffe.toInt())
        }
        1 -> {
          val result = componentTypeAdapter.fromJson(reader)
          component = result ?: throw Util.unexpectedNull("component", "component", reader)
        }
        2 -> {
          val result = stringAdapter.fromJson(reader)
          headline = result ?: throw Util.unexpectedNull("headline", "headline", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when "items" was read, so products is non-null and the cast holds.
    if (mask0 == 0xfffffffe.toInt()) {
      return ProductsComponentItem(
          products = products as List<Product>
      ).apply {
        // Absent keys keep whatever value ComponentItem already holds.
        this.component = component ?: this.component
        this.headline = headline ?: this.headline
      }

    } else {
      // Looks up and caches the Kotlin constructor variant that takes the list, an int
      // default-argument mask and the marker type. The reflection cost is paid only on the first
      // call.
      val localConstructor: Constructor<ProductsComponentItem> =
          this.constructorRef ?:
          ProductsComponentItem::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
      // For example, with no "items" key mask0 stays -1. Bit 0 then tells this constructor to
      // substitute listOf() for the null products.
      return localConstructor.newInstance(
          products,
          mask0,
          null
      ).apply {
        this.component = component ?: this.component
        this.headline = headline ?: this.headline
      }

    }
  }

  override fun toJson(writer: JsonWriter, value: ProductsComponentItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfProductAdapter.toJson(writer, value.products)
    writer.name("component")
    componentTypeAdapter.toJson(writer, value.component)
    writer.name("headline")
    stringAdapter.toJson(writer, value.headline)
    writer.endObject()
  }

  /**
   * Volatile so that a constructor cached by one thread is visible to others; a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProductsComponentItem>? = null
}
