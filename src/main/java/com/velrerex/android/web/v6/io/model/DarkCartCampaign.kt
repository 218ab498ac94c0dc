/*
 * Gson model for a cart campaign, extending BaseModel. Each @SerializedName maps a snake_case JSON
 * key to a private nullable field, so a key missing from the JSON leaves its field null. The
 * quantity threshold, benefit limit and applied discount are Floats, while the end time and
 * applied count stay strings. The discount is a nested object.
 */
package com.velrerex.android.web.v6.io.model

import com.google.gson.annotations.SerializedName
import app.checkout.model.BaseModel

class DarkCartCampaign(
        @SerializedName("campaign_title") private var campaignTitle: String? = null,
        @SerializedName("campaign_applies_to") private var campaignAppliesTo: String? = null,
        @SerializedName("campaign_trigger_qty_threshold") private var campaignTriggerQtyThreshold: Float? = null,
        @SerializedName("campaign_benefit_qty_limit") private var campaignBenefitQtyLimit: Float? = null,
        @SerializedName("campaign_discount") private var campaignDiscount: Discount? = null,
        @SerializedName("campaign_applied_discount") private var campaignAppliedDiscount: Float? = null,
        @SerializedName("campaign_end_time") private var campaignEndTime: String? = null,
        @SerializedName("campaign_name") private var campaignName: String? = null,
        @SerializedName("campaign_applied_times") private var campaignAppliedTimes: String? = null,
        @SerializedName("campaign_id") private var campaignId: String? = null
) : BaseModel() {
    /**
     * Maps the campaign_discount object, which holds a type string and a float value.
     */
    data class Discount (
            private var type: String,
            private var value: Float
    )
}
