/*
 * Converts CampaignBenefit to and from a JSON object keyed product_id, qty, discount_type and
 * discount_value, in the shape of a Moshi generated adapter. fromJson collects each recognised key
 * into a local nullable, then builds the benefit, requiring product_id and qty and leaving the two
 * discount fields optional. toJson writes the four keys in a fixed order through the same delegate
 * adapters.
 */
package com.velrerex.ixsavia.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CampaignBenefitJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignBenefit>() {
    /**
     * The position of each name here is the index that selectName returns and that the when in
     * fromJson matches, so a reorder must update both.
     */
    private val options: Options = Options.of(
        "product_id",
        "qty",
        "discount_type",
        "discount_value",
    )

    /**
     * The String and Int delegates return null for a JSON null, and fromJson turns that into an
     * unexpectedNull error for the required fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "quantity")
    private val nullableDiscountTypeAdapter: JsonAdapter<Campaign.DiscountType?> = moshi.adapter<Campaign.DiscountType?>(Campaign.DiscountType::class.java, emptySet(), "discountType")
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "discountValue")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CampaignBenefit").append(')')
    }

    override fun fromJson(reader: JsonReader): CampaignBenefit {
        var productId: String? = null
        var quantity: Int? = null
        var discountType: Campaign.DiscountType? = null
        var discountValue: Float? = null

        reader.beginObject()
        // If a key repeats, its last value wins, since each branch simply overwrites its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "product_id", reader)
                1 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "qty", reader)
                2 -> discountType = nullableDiscountTypeAdapter.fromJson(reader)
                3 -> discountValue = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing required key throws missingProperty, while missing discount keys leave those
        // fields null.
        return CampaignBenefit(
            productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "qty", reader),
            discountType = discountType,
            discountValue = discountValue,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CampaignBenefit?) {
        // A null benefit is rejected here, so callers that need nulls must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("product_id")
        stringAdapter.toJson(writer, value_.productId)

        writer.name("qty")
        intAdapter.toJson(writer, value_.quantity)

        writer.name("discount_type")
        nullableDiscountTypeAdapter.toJson(writer, value_.discountType)

        // Both discount fields are passed on even when null, and whether the key then appears
        // depends on the writer's serializeNulls setting.
        writer.name("discount_value")
        nullableFloatAdapter.toJson(writer, value_.discountValue)

        writer.endObject()
    }
}
