/*
 * Converts GetCreativesRequest to and from a JSON object with four required keys, handing each
 * value to an adapter for its own type taken from the Moshi instance. fromJson gathers fields into
 * nullable locals in whatever order keys arrive and builds the request only after the object
 * closes. toJson always writes the four keys in one fixed order.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

internal class GetCreativesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetCreativesRequest>() {

    /**
     * selectName returns the position in this list, so reordering these strings must be matched in
     * the when branches of fromJson; global_entity_id is index 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "device",
        "global_entity_id",
        "placement",
        "user",
    )

    private val deviceRequestAdapter: JsonAdapter<DeviceRequest> = moshi.adapter(
        DeviceRequest::class.java,
        emptySet(),
        "device",
    )

    /**
     * The third argument is only the field label Moshi uses when describing this lookup; the JSON
     * key stays global_entity_id as listed in options.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "globalEntityId",
    )

    private val placementRequestAdapter: JsonAdapter<PlacementRequest> = moshi.adapter(
        PlacementRequest::class.java,
        emptySet(),
        "placement",
    )

    private val userRequestAdapter: JsonAdapter<UserRequest> = moshi.adapter(
        UserRequest::class.java,
        emptySet(),
        "user",
    )

    /**
     * Capacity 41 is exactly the result length: 21 characters of prefix, 19 for the type name, 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GetCreativesRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCreativesRequest {
        var device: DeviceRequest? = null
        var globalEntityId: String? = null
        var placement: PlacementRequest? = null
        var user: UserRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null for any known
            // key throws at once.
            when (reader.selectName(options)) {
                0 -> device = deviceRequestAdapter.fromJson(reader)
                    ?: throw Util.missingProperty("device", "device", reader)

                1 -> globalEntityId = stringAdapter.fromJson(reader)
                    ?: throw Util.missingProperty("globalEntityId", "global_entity_id", reader)

                2 -> placement = placementRequestAdapter.fromJson(reader)
                    ?: throw Util.missingProperty("placement", "placement", reader)

                3 -> user = userRequestAdapter.fromJson(reader)
                    ?: throw Util.missingProperty("user", "user", reader)

                -1 -> {
                    // An unrecognised name is not consumed by selectName, so both the name and its
                    // whole value, nested objects included, are skipped to keep the reader
                    // aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws here; an object holding only
        // device and user fails on globalEntityId.
        return GetCreativesRequest(
            device = device ?: throw Util.unexpectedNull("device", "device", reader),
            globalEntityId = globalEntityId ?: throw Util.unexpectedNull("globalEntityId", "global_entity_id", reader),
            placement = placement ?: throw Util.unexpectedNull("placement", "placement", reader),
            user = user ?: throw Util.unexpectedNull("user", "user", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: GetCreativesRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device")
        deviceRequestAdapter.toJson(writer, value.device)
        writer.name("global_entity_id")
        stringAdapter.toJson(writer, value.globalEntityId)
        writer.name("placement")
        placementRequestAdapter.toJson(writer, value.placement)
        writer.name("user")
        userRequestAdapter.toJson(writer, value.user)
        writer.endObject()
    }
}
