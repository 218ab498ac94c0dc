package com.velrerex.net

import com.velrerex.vendor.Campaign2
import com.velrerex.vendor.Promotion2
import com.velrerex.vendor.Restaurant2

import java.io.Serializable
import java.util.HashMap

/**
 * Groups deliveries, branches, restaurants, open times, promotions and campaigns for one lookup.
 * The two maps are keyed by String and typed as java.util.HashMap, which implements Serializable,
 * unlike the Map interface. branchesStatus maps to String values, and deductedDeliveryFees maps to
 * Float values.
 */
class DeliveryCondition (val defaultTab: String,
                         val deliveries: List<Delivery>,
                         val branches: List<Branch>,
                         val restaurants: List<Restaurant2>,
                         val openTimes : List<OpenTimeRuleSet>,
                         val branchesStatus: HashMap<String , String>,
                         val deductedDeliveryFees: HashMap<String, Float>,
                         val restaurantDistrictPromotions: List<Promotion2>,
                         val campaigns: List<Campaign2>) : Serializable
