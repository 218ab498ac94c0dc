/*
 * Reads and writes DeviceRequest as a JSON object of five keys. The nested geo object goes to a
 * GeoRequest adapter and the four strings go to one shared String adapter. fromJson collects
 * values into local nullables while scanning keys in any order, and constructs the request only
 * after the object is closed. toJson writes the keys in the fixed order geo, locale, platform,
 * device_id, app_version_code. A null or missing field makes reading throw.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class DeviceRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceRequest>() {
    /**
     * Positions here, 0 for geo through 4 for app_version_code, must match the branch numbers in
     * fromJson.
     */
    private val options = JsonReader.Options.of(
        "geo",
        "locale",
        "platform",
        "device_id",
        "app_version_code",
    )

    /**
     * The nested geo value is read and written by whatever adapter this Moshi instance returns for
     * GeoRequest.
     */
    private val geoRequestAdapter = moshi.adapter<GeoRequest>(GeoRequest::class.java, emptySet(), "geo")

    /**
     * This one String adapter serves locale, platform, device_id and app_version_code alike.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "locale")

    override fun toString(): String = "GeneratedJsonAdapter(DeviceRequest)"

    override fun fromJson(reader: JsonReader): DeviceRequest {
        var geo: GeoRequest? = null
        var locale: String? = null
        var platform: String? = null
        var deviceId: String? = null
        var appVersionCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a present key throws immediately. A later duplicate key
                // overwrites the earlier value.
                0 -> geo = geoRequestAdapter.fromJson(reader) ?: throw unexpectedNull("geo",
                    "geo", reader)
                1 -> locale = stringAdapter.fromJson(reader) ?: throw unexpectedNull("locale",
                    "locale", reader)
                2 -> platform = stringAdapter.fromJson(reader) ?: throw unexpectedNull("platform",
                    "platform", reader)
                3 -> deviceId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceId",
                    "device_id", reader)
                4 -> appVersionCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("appVersionCode",
                    "app_version_code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are skipped together with their values so that parsing
                    // carries on with the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the input throws here, after endObject, so a partially filled
        // request is never returned.
        return DeviceRequest(
            geo = geo ?: throw missingProperty("geo", "geo", reader),
            locale = locale ?: throw missingProperty("locale", "locale", reader),
            platform = platform ?: throw missingProperty("platform", "platform", reader),
            deviceId = deviceId ?: throw missingProperty("deviceId", "device_id", reader),
            appVersionCode = appVersionCode ?: throw missingProperty("appVersionCode",
                "app_version_code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceRequest?) {
        // Null input is refused here. A caller that wants a JSON null written must wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("geo")
        geoRequestAdapter.toJson(writer, value_.geo)
        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("app_version_code")
        stringAdapter.toJson(writer, value_.appVersionCode)
        writer.endObject()
    }
}
