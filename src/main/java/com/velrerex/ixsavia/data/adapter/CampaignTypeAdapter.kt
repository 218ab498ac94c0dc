/*
 * Moshi adapter mapping CampaignType to and from its enum constant name.
 */
package com.velrerex.ixsavia.data.adapter

import com.velrerex.ixsavia.model.Campaign
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CampaignTypeAdapter {
    @FromJson
    fun fromJson(json: String): Campaign.CampaignType {
        return try {
            Campaign.CampaignType.valueOf(json)
        } catch (e: IllegalArgumentException) {
            // Any string matching no constant, including one in the wrong case, becomes Unknown
            // instead of failing the parse.
            Campaign.CampaignType.Unknown
        }

    }

    @ToJson
    fun toJson(campaignType: Campaign.CampaignType): String {
        return campaignType.name
    }
}
