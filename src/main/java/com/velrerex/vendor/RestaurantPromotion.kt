/*
 * Plain holder of promotion data with no Gson annotations; only campaignId and restaurant are
 * nullable.
 */
package com.velrerex.vendor

class RestaurantPromotion(
    val id: Int,
    val campaignId: Int?,
    val name: String,
    val weight: Int,
    val info: String,
    val restaurant: Restaurant2?,
    val imageUrl: String,
    val deepLinkUri: String
)
