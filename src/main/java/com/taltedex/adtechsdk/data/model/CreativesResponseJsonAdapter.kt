/*
 * Reads and writes CreativesResponse as a JSON object whose single key, creatives, holds a list
 * decoded through the CreativeResponse adapter that Moshi supplies. Reading ignores any other keys
 * and fails if creatives is null or absent; writing always emits that one key.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class CreativesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreativesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("creatives")

  private val listOfCreativeResponseAdapter: JsonAdapter<List<CreativeResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CreativeResponse::class.java),
      emptySet(), "creatives")

  /**
   * Capacity 39 is the exact length of the returned text: 21 for the prefix, 17 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CreativesResponse").append(')') }

  override fun fromJson(reader: JsonReader): CreativesResponse {
    var creatives: List<CreativeResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here with both names, while an empty array is accepted and
        // yields an empty list.
        0 -> creatives = listOfCreativeResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("creatives", "creatives", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only a missing creatives key reaches this throw, after the whole object has been consumed.
    return CreativesResponse(
        creatives = creatives ?: throw Util.missingProperty("creatives", "creatives", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CreativesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("creatives")
    listOfCreativeResponseAdapter.toJson(writer, value.creatives)
    writer.endObject()
  }
}
