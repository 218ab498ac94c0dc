/*
 * Converts AbandonedCartRequest to and from JSON with Moshi, mapping each property to its wire
 * key. Four delegate adapters are built once from the Moshi instance, for the product list,
 * strings, the audience type and nullable floats. fromJson and toJson share those adapters, and
 * fromJson also uses the options table. Reading accepts keys in any order into locals and then
 * builds the object, failing if a required key is missing or null. Writing emits all eight keys in
 * a fixed order.
 */
package com.velrerex.ixsavia.data.ixsavia.model

import com.velrerex.ixsavia.model.TargetAudienceType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AbandonedCartRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AbandonedCartRequest>() {

    /**
     * The order here must match the when branches in fromJson. selectName returns the matched
     * key's position, for example 4 for minimum_order_value, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "vendor_id",
            "target_audience", "global_entity_id", "minimum_order_value", "delivery_fee",
            "accountNumber", "chainID")

    private val listOfCartProductAdapter: JsonAdapter<List<CartProduct>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CartProduct::class.java),
            emptySet(), "items")

    /**
     * One String adapter serves vendor_id, global_entity_id, accountNumber and chainID. The last
     * argument is the property name Moshi uses in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "vendorId")

    private val targetAudienceTypeAdapter: JsonAdapter<TargetAudienceType> =
            moshi.adapter(TargetAudienceType::class.java, emptySet(), "targetAudience")

    /**
     * Float::class.javaObjectType asks for the boxed Float so that null can pass through. The same
     * adapter serves minimum_order_value and delivery_fee.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "minOrderValue")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AbandonedCartRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): AbandonedCartRequest {
        // Each local starts as null so that a required key left absent can be detected after the
        // loop. A repeated key overwrites the earlier value.
        var items: List<CartProduct>? = null
        var vendorId: String? = null
        var targetAudience: TargetAudienceType? = null
        var globalEntityId: String? = null
        var minOrderValue: Float? = null
        var deliveryFee: Float? = null
        var accountNumber: String? = null
        var chainID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key that is present with a JSON null value fails here with
                // unexpectedNull, naming both the property and the key.
                0 -> items = listOfCartProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)
                1 -> vendorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendorId",
                        "vendor_id", reader)
                2 -> targetAudience = targetAudienceTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("targetAudience", "target_audience", reader)
                3 -> globalEntityId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("globalEntityId", "global_entity_id", reader)
                // Optional amounts take null, so an explicit null and an absent key both leave the
                // property null.
                4 -> minOrderValue = nullableFloatAdapter.fromJson(reader)
                5 -> deliveryFee = nullableFloatAdapter.fromJson(reader)
                6 -> accountNumber = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("accountNumber", "accountNumber", reader)
                7 -> chainID = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("chainID", "chainID", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so the reader stays
                    // positioned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing required key fails with missingProperty. For example, a body without vendor_id
        // fails, naming vendorId and vendor_id.
        return AbandonedCartRequest(
                items = items ?: throw Util.missingProperty("items", "items", reader),
                vendorId = vendorId ?: throw Util.missingProperty("vendorId", "vendor_id", reader),
                targetAudience = targetAudience ?: throw Util.missingProperty("targetAudience",
                        "target_audience", reader),
                globalEntityId = globalEntityId ?: throw
                        Util.missingProperty("globalEntityId", "global_entity_id", reader),
                minOrderValue = minOrderValue,
                deliveryFee = deliveryFee,
                accountNumber = accountNumber ?: throw
                        Util.missingProperty("accountNumber", "accountNumber", reader),
                chainID = chainID ?: throw Util.missingProperty("chainID", "chainID", reader)
        )
    }

    /**
     * A null argument is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: AbandonedCartRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listOfCartProductAdapter.toJson(writer, value_.items)
        writer.name("vendor_id")
        stringAdapter.toJson(writer, value_.vendorId)
        writer.name("target_audience")
        targetAudienceTypeAdapter.toJson(writer, value_.targetAudience)
        writer.name("global_entity_id")
        stringAdapter.toJson(writer, value_.globalEntityId)
        writer.name("minimum_order_value")
        // A null amount goes through the boxed adapter. Whether the key then appears with null
        // depends on the writer's serializeNulls setting.
        nullableFloatAdapter.toJson(writer, value_.minOrderValue)
        writer.name("delivery_fee")
        nullableFloatAdapter.toJson(writer, value_.deliveryFee)
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("chainID")
        stringAdapter.toJson(writer, value_.chainID)
        writer.endObject()
    }
}
