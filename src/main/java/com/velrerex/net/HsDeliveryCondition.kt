/*
 * Describes the JSON shape of a delivery-conditions payload for kotlinx.serialization, binding
 * each property to its snake_case key; HsDeliveryConditionKt turns a decoded instance into the
 * domain model.
 */
package com.velrerex.net

import com.velrerex.net.vendor.HsCampaign
import com.velrerex.net.vendor.HsDistrictPromotion
import com.velrerex.net.vendor.HsRestaurant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No parameter is nullable or has a default, so a payload missing any of these keys fails to
 * decode.
 */
@Serializable
class HsDeliveryCondition(
    @SerialName("default_tab") val defaultTab: String,
    @SerialName("deliveries") val deliveries: List<HsDelivery>,
    @SerialName("branches") val branches: List<HsBranch>,
    @SerialName("restaurants") val restaurants: List<HsRestaurant>,
    @SerialName("weektimerules") val weekTimeRules: List<HsOpenTimeRuleSet>,
    @SerialName("branches_status") val branchesStatus: HashMap<String, String>,
    @SerialName("deducted_delivery_fees") val deductedDeliveryFees: HashMap<String, Float>,
    @SerialName("restaurant_district_promotions") val restaurantDistrictPromotions: List<HsDistrictPromotion>,
    @SerialName("campaigns") val campaigns: List<HsCampaign>
)
