/*
 * Describes the attributes block of one season event as decoded by kotlinx.serialization, with
 * @SerialName mapping the snake_case JSON keys. Only admission, description, leagueName and
 * location accept null. Every other property has no default, so a missing key or a JSON null there
 * fails decoding.
 */
package com.velrerex.net.seasonevents

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsSeasonEventAttributes(
    val admission: String?,
    @SerialName("banner_picture")
    val bannerPicture: String,
    @SerialName("city_name")
    val cityName: String,
    val description: String?,
    @SerialName("disable_details")
    val disableDetails: Boolean,
    @SerialName("hide_price")
    val hidePrice: Boolean,
    @SerialName("league_name")
    val leagueName: String?,
    val location: String?,
    val name: String,
    val picture: String,
    @SerialName("price_currency")
    val priceCurrency: String,
    @SerialName("price_max")
    val priceMax: Int,
    @SerialName("price_min")
    val priceMin: Int,
    val status: Boolean,
    val time: String,
    @SerialName("venue_name")
    val venueName: String
)
