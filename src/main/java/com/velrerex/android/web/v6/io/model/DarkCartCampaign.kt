package com.velrerex.android.web.v6.io.model

import jg.c_2
import base.BaseModel

/**
 * Every field defaults to null, so an instance can be created with no arguments and any field left
 * unset stays null.
 */
class DarkCartCampaign(
        @c_2("campaign_title") private var campaignTitle: String? = null,
        @c_2("campaign_applies_to") private var campaignAppliesTo: String? = null,
        @c_2("campaign_trigger_qty_threshold") private var campaignTriggerQtyThreshold: Float? = null,
        @c_2("campaign_benefit_qty_limit") private var campaignBenefitQtyLimit: Float? = null,
        @c_2("campaign_discount") private var campaignDiscount: Discount? = null,
        @c_2("campaign_applied_discount") private var campaignAppliedDiscount: Float? = null,
        @c_2("campaign_end_time") private var campaignEndTime: String? = null,
        @c_2("campaign_name") private var campaignName: String? = null,
        @c_2("campaign_applied_times") private var campaignAppliedTimes: String? = null,
        @c_2("campaign_id") private var campaignId: String? = null
) : BaseModel() {
    /**
     * type and value have no defaults, so a Discount always needs both.
     */
    data class Discount (
            private var type: String,
            private var value: Float
    )
}
