package com.velrerex.net.app

import com.velrerex.net.HsCity
import com.velrerex.net.HsCountry
import com.velrerex.net.HsDelivery
import com.velrerex.net.HsLocal
import com.velrerex.net.orders.HsOrder
import com.velrerex.net.user.HsUser
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key is required unless the Json configuration relaxes that.
 * Only last_order may decode as null.
 */
@Serializable
class HsAppBoot(
    @SerialName("app_info")
    val appInfo: HsAppInfo,
    @SerialName("user")
    val user: HsUser,
    @SerialName("last_order")
    val lastOrder: HsOrder?,
    @SerialName("countries")
    val countries: List<HsCountry>,
    @SerialName("cities")
    val cities: List<HsCity>,
    @SerialName("locals")
    val locals: List<HsLocal>,
    @SerialName("deliveries")
    val deliveries: List<HsDelivery>,
    @SerialName("ip_country_id")
    val ipCountryId: String
)
