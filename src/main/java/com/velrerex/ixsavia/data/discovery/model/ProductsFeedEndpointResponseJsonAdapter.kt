/*
 * Converts ProductsFeedEndpointResponse to and from JSON. It handles only the "feed" key and
 * passes that key's contents to Moshi's ProductsFeed adapter, which is fetched once at
 * construction. Reading fails if "feed" is missing or null. Writing always emits exactly that one
 * key.
 */
package com.velrerex.ixsavia.data.discovery.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductsFeedEndpointResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductsFeedEndpointResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("feed")

  private val productsFeedAdapter: JsonAdapter<ProductsFeed> =
      moshi.adapter<ProductsFeed>(ProductsFeed::class.java, emptySet(), "feed")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ProductsFeedEndpointResponse" + ")"

  override fun fromJson(reader: JsonReader): ProductsFeedEndpointResponse {
    var feed: ProductsFeed? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = productsFeedAdapter.fromJson(reader)
          // With duplicate "feed" keys the last one wins, and a JSON null fails immediately.
          feed = result ?: throw Util.unexpectedNull("feed", "feed", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any key other than "feed" is discarded without affecting the result.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // feed is still null only if the key never appeared, which reports a missing property under
    // its JSON name.
    return ProductsFeedEndpointResponse(
        feed = feed ?: throw Util.missingProperty("feed", "feed", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductsFeedEndpointResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feed")
    productsFeedAdapter.toJson(writer, value.feed)
    writer.endObject()
  }
}
