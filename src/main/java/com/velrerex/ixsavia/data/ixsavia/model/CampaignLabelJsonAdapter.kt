/*
 * Converts CampaignLabel to and from a JSON object with the keys campaign_id and campaign_name;
 * Moshi finds it by this class name because the model is marked with @JsonClass. fromJson collects
 * each matched key into a local, skips unknown keys, and builds the object only after the closing
 * brace, failing if either string was absent or null. toJson always writes both keys in a fixed
 * order.
 */
package com.velrerex.ixsavia.data.ixsavia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CampaignLabelJsonAdapter(
    moshi: Moshi
): JsonAdapter<CampaignLabel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("campaign_id", "campaign_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "campaignId")

    /**
     * A capacity of 35 fits the text exactly: 21 characters for the prefix, 13 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CampaignLabel").append(')')
    }

    override fun fromJson(reader: JsonReader): CampaignLabel {
        var campaignId: String? = null
        var campaignName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key; a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> campaignId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("campaignId", "campaign_id", reader)

                1 -> campaignName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("campaignName", "campaign_name", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CampaignLabel(
            campaignId = campaignId ?: throw Util.missingProperty("campaignId",
                "campaign_id", reader),
            campaignName = campaignName ?: throw
            Util.missingProperty("campaignName", "campaign_name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CampaignLabel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaign_id")
        stringAdapter.toJson(writer, value.campaignId)
        writer.name("campaign_name")
        stringAdapter.toJson(writer, value.campaignName)
        writer.endObject()
    }
}
