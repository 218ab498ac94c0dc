/*
 * Reads and writes GeoRequest as a JSON object with numeric latitude and longitude. Both keys pass
 * through one Double adapter. Their values are held as nullables while keys are scanned in any
 * order, and both must be present before a GeoRequest is built. Writing emits latitude and then
 * longitude.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class GeoRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GeoRequest>() {
    /**
     * Index 0 is latitude and index 1 is longitude in the when inside fromJson.
     */
    private val options = JsonReader.Options.of(
        "latitude",
        "longitude",
    )

    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "latitude")

    override fun toString(): String = "GeneratedJsonAdapter(GeoRequest)"

    override fun fromJson(reader: JsonReader): GeoRequest {
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null latitude is rejected rather than defaulted to 0.0.
                0 -> latitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("latitude",
                    "latitude", reader)
                1 -> longitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("longitude",
                    "longitude", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {"latitude": 1.5} fails here on longitude with missingProperty.
        return GeoRequest(
            latitude = latitude ?: throw missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw missingProperty("longitude", "longitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GeoRequest?) {
        // Throws on null input instead of writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
