/*
 * Converts CampaignTrigger objects to and from JSON objects with the keys "product_id" and "qty",
 * passing each value to a String or Int adapter taken from the supplied Moshi instance. Reading
 * gathers both fields in any order, skips unknown keys, and builds the trigger only after the
 * object closes. Writing always emits both keys in the same order.
 */
package com.velrerex.ixsavia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CampaignTriggerJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CampaignTrigger>() {

    /**
     * The index returned by selectName follows this order: 0 means product_id, 1 means qty and -1
     * means any other name, so the when branches below depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_id", "qty")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.javaObjectType, emptySet(), "productId")
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "quantity")

    override fun toString(): String {
        return StringBuilder(37).run {
            append("GeneratedJsonAdapter(").append("CampaignTrigger")
                    .append(')')
            toString()
        }
    }

    override fun fromJson(reader: JsonReader): CampaignTrigger {
        var productId: String? = null
        var quantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one. A null from
                // the delegate adapter fails at once.
                0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "product_id", reader)
                1 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "qty", reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run only after endObject. For example, {"qty":2} reads cleanly
        // and then fails here, naming productId.
        return CampaignTrigger(
                productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "qty", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CampaignTrigger?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_id")
        stringAdapter.toJson(writer, value.productId)
        writer.name("qty")
        intAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }
}
