/*
 * Reads and writes ProductsComponentSearchItem JSON using the keys "items", "component" and
 * "headline", each decoded by a Moshi adapter fetched once at construction. The class has a
 * no-argument constructor, so fromJson builds an instance first and then assigns only the values
 * that were present. Missing keys keep their defaults, and no key is required.
 */
package com.velrerex.ixsavia.data.discovery.model

import com.squareup.moshi.internal.Util
import com.velrerex.ixsavia.data.discovery.model.ComponentItem.ComponentType
import com.velrerex.ixsavia.data.discovery.model.v4.models.ProductV4
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductsComponentSearchItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductsComponentSearchItem>() {
  /**
   * The key order sets the selectName indices 0, 1 and 2 that fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items",
      "component",
      "headline")

  private val listOfProductV4Adapter: JsonAdapter<List<ProductV4>> =
      moshi.adapter<List<ProductV4>>(Types.newParameterizedType(List::class.java, ProductV4::class.java), emptySet(), "products")

  private val componentTypeAdapter: JsonAdapter<ComponentType> =
      moshi.adapter<ComponentType>(ComponentType::class.java, emptySet(), "component")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "headline")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ProductsComponentSearchItem" + ")"

  override fun fromJson(reader: JsonReader): ProductsComponentSearchItem {
    var products: List<ProductV4>? = null
    var component: ComponentType? = null
    var headline: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = listOfProductV4Adapter.fromJson(reader)
          // An "items" key that is present but null throws instead of falling back to the empty
          // list.
          products = result ?: throw Util.unexpectedNull("products", "items", reader)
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
          // skipName must come before skipValue so the reader ends up on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field falls back to its current value when its key was absent. For example,
    // {"headline":"x"} yields an empty products list.
    return ProductsComponentSearchItem().apply {
      this.products = products ?: this.products
      this.component = component ?: this.component
      this.headline = headline ?: this.headline
    }
  }

  override fun toJson(writer: JsonWriter, value: ProductsComponentSearchItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    // Writes all three keys in a fixed order, whatever keys the object was read from.
    listOfProductV4Adapter.toJson(writer, value.products)
    writer.name("component")
    componentTypeAdapter.toJson(writer, value.component)
    writer.name("headline")
    stringAdapter.toJson(writer, value.headline)
    writer.endObject()
  }
}
