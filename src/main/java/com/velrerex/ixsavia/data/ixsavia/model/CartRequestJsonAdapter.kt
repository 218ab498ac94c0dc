/*
 * Maps CartRequest to and from a JSON object with six snake_case keys. fromJson keeps one nullable
 * local per field, fills each as its key arrives in any order, and checks the four required fields
 * after endObject; the two Float fields pass through unchecked. toJson writes all six keys in
 * declaration order. The list, string, audience and Float adapters are looked up from Moshi once,
 * when this adapter is built, and reused on every call.
 */
package com.velrerex.ixsavia.data.ixsavia.model

import com.velrerex.ixsavia.model.TargetAudienceType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CartRequestJsonAdapter(
    moshi: Moshi
): JsonAdapter<CartRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items", "vendor_id", "target_audience",
        "global_entity_id", "minimum_order_value", "delivery_fee")

    /**
     * The parameterized List<CartProduct> type makes Moshi return a list adapter that reads each
     * element with the CartProduct adapter; an empty array is accepted.
     */
    private val listOfCartProductAdapter: JsonAdapter<List<CartProduct>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CartProduct::class.java), emptySet(), "items")

    /**
     * One instance serves both vendor_id and global_entity_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vendorId")

    private val targetAudienceTypeAdapter: JsonAdapter<TargetAudienceType> =
        moshi.adapter(TargetAudienceType::class.java, emptySet(), "targetAudience")

    /**
     * javaObjectType requests the boxed Float adapter, which can read and write JSON null; this
     * one instance serves both optional fields.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "minOrderValue")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CartRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CartRequest {
        var items: List<CartProduct>? = null
        var vendorId: String? = null
        var targetAudience: TargetAudienceType? = null
        var globalEntityId: String? = null
        var minOrderValue: Float? = null
        var deliveryFee: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = listOfCartProductAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("items", "items", reader)

                1 -> vendorId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("vendorId", "vendor_id", reader)

                2 -> targetAudience = targetAudienceTypeAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("targetAudience", "target_audience", reader)

                3 -> globalEntityId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("globalEntityId", "global_entity_id", reader)

                // There is no null check here: a JSON null and a missing key both leave the value
                // null.
                4 -> minOrderValue = nullableFloatAdapter.fromJson(reader)
                5 -> deliveryFee = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in declaration order, so when both items and vendor_id are
        // missing the error names items.
        return CartRequest(
            items = items ?: throw Util.missingProperty("items", "items", reader),
            vendorId = vendorId ?: throw Util.missingProperty("vendorId", "vendor_id", reader),
            targetAudience = targetAudience ?: throw
            Util.missingProperty("targetAudience", "target_audience", reader),
            globalEntityId = globalEntityId ?: throw
            Util.missingProperty("globalEntityId", "global_entity_id", reader),
            minOrderValue = minOrderValue,
            deliveryFee = deliveryFee
        )
    }

    override fun toJson(writer: JsonWriter, value: CartRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfCartProductAdapter.toJson(writer, value.items)
        writer.name("vendor_id")
        stringAdapter.toJson(writer, value.vendorId)
        writer.name("target_audience")
        targetAudienceTypeAdapter.toJson(writer, value.targetAudience)
        writer.name("global_entity_id")
        stringAdapter.toJson(writer, value.globalEntityId)
        writer.name("minimum_order_value")
        // A null value goes through the same adapter; when the writer's serializeNulls is off,
        // Moshi drops the pending name, so the key is left out.
        nullableFloatAdapter.toJson(writer, value.minOrderValue)
        writer.name("delivery_fee")
        nullableFloatAdapter.toJson(writer, value.deliveryFee)
        writer.endObject()
    }
}
