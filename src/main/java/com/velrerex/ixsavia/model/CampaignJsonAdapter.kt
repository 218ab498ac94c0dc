/*
 * Reads a Campaign from JSON by starting from a Campaign built with all defaults and replacing one
 * property per recognised key through copy; unknown keys are skipped. Because each step returns a
 * new instance, the running value is reassigned on every key. Writing emits all ten keys in option
 * order.
 */
package com.velrerex.ixsavia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CampaignJsonAdapter(moshi: Moshi) : JsonAdapter<Campaign>() {
    /**
     * The key positions here are the indices matched in fromJson; reordering them would put values
     * into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "description", "discount_type", "discount_value", "campaign_type",
        "product_triggers", "benefits", "auto_addable", "cart_item_usage_limit"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val discountTypeAdapter: JsonAdapter<Campaign.DiscountType> =
        moshi.adapter(Campaign.DiscountType::class.java, emptySet(), "discountType")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "discountValue")
    private val campaignTypeAdapter: JsonAdapter<Campaign.CampaignType> =
        moshi.adapter(Campaign.CampaignType::class.java, emptySet(), "campaignType")
    private val triggersAdapter: JsonAdapter<List<CampaignTrigger>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CampaignTrigger::class.java), emptySet(), "productTriggers")
    private val benefitsAdapter: JsonAdapter<List<CampaignBenefit>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CampaignBenefit::class.java), emptySet(), "benefits")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "autoAddable")
    /**
     * Asks for the boxed Integer type, since this property, unlike the others, is stored even when
     * the JSON value is null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "cartItemUsageLimit")

    override fun toString(): String = "GeneratedJsonAdapter(Campaign)"

    /** Absent or null keys keep the constructor defaults. */
    override fun fromJson(reader: JsonReader): Campaign {
        // Campaign() is the starting value, so every Campaign property needs a default.
        var campaign = Campaign()
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that occurs twice is applied twice, so the last non-null value wins.
            campaign = when (reader.selectName(options)) {
                // A null value for any of keys 0 to 8 keeps the value already held; for example
                // "name": null leaves name at its default.
                0 -> stringAdapter.fromJson(reader)?.let { campaign.copy(id = it) } ?: campaign
                1 -> stringAdapter.fromJson(reader)?.let { campaign.copy(name = it) } ?: campaign
                2 -> stringAdapter.fromJson(reader)?.let { campaign.copy(description = it) } ?: campaign
                3 -> discountTypeAdapter.fromJson(reader)?.let { campaign.copy(discountType = it) } ?: campaign
                4 -> floatAdapter.fromJson(reader)?.let { campaign.copy(discountValue = it) } ?: campaign
                5 -> campaignTypeAdapter.fromJson(reader)?.let { campaign.copy(campaignType = it) } ?: campaign
                6 -> triggersAdapter.fromJson(reader)?.let { campaign.copy(productTriggers = it) } ?: campaign
                7 -> benefitsAdapter.fromJson(reader)?.let { campaign.copy(benefits = it) } ?: campaign
                8 -> booleanAdapter.fromJson(reader)?.let { campaign.copy(autoAddable = it) } ?: campaign
                // cart_item_usage_limit is copied even when null, so a JSON null clears any
                // earlier value for this key.
                9 -> campaign.copy(cartItemUsageLimit = nullableIntAdapter.fromJson(reader))
                else -> {
                    // Name and value are both skipped so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                    campaign
                }
            }
        }
        reader.endObject()
        return campaign
    }

    override fun toJson(writer: JsonWriter, value: Campaign?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written in option order, whichever keys were present when the campaign was
        // read.
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("description"); stringAdapter.toJson(writer, value.description)
        writer.name("discount_type"); discountTypeAdapter.toJson(writer, value.discountType)
        writer.name("discount_value"); floatAdapter.toJson(writer, value.discountValue)
        writer.name("campaign_type"); campaignTypeAdapter.toJson(writer, value.campaignType)
        writer.name("product_triggers"); triggersAdapter.toJson(writer, value.productTriggers)
        writer.name("benefits"); benefitsAdapter.toJson(writer, value.benefits)
        writer.name("auto_addable"); booleanAdapter.toJson(writer, value.autoAddable)
        writer.name("cart_item_usage_limit"); nullableIntAdapter.toJson(writer, value.cartItemUsageLimit)
        writer.endObject()
    }
}
