/*
 * Converts DsLocation to and from a JSON object, handing both numbers to a Double adapter obtained
 * from Moshi. Reading matches names against a prebuilt options table, skips unknown ones, and
 * builds the location only after the object closes; writing emits longitude then latitude and
 * rejects a null value.
 */
package com.velrerex.ixsavia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DsLocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DsLocation>() {
  /**
   * selectName returns the index of a matched name, so 0 means longitude and 1 means latitude in
   * the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("longitude",
      "latitude")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "longitude")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DsLocation").append(')')
    }

  public override fun fromJson(reader: JsonReader): DsLocation {
    var longitude: Double? = null
    var latitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        1 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key given as JSON null already failed above; a key never seen, as in {"longitude": 1.5},
    // fails here instead of defaulting to zero.
    return DsLocation(
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DsLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.endObject()
  }
}
