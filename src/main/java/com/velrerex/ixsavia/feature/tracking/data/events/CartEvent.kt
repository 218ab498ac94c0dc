/*
 * Carries the tracking data for one product's cart action, with the screen, list position and
 * sponsoring context it came from.
 */
package com.velrerex.ixsavia.feature.tracking.data.events

import com.velrerex.ixsavia.model.Product

/**
 * The search, swimlane and cart fields are optional: nmrAdId defaults to "NA", the other strings
 * to empty, the numbers to zero and swimlaneInfo to null.
 */
data class CartEvent(
    val productDetails: Product,
    val screenName: String,
    val screenType: String,
    val productIndex: Int,
    val productCount: Int,
    val shopSponsoring: Boolean,
    val shopSponsoringPlacement: ShopSponsoringPlacement,
    val gtmId: String,
    val nmrAdId: String = "NA",
    val eventOrigin: String,
    val searchTerm: String = "",
    val swimlaneInfo: SwimlaneData? = null,
    val cartId: String = "",
    val cartExpirationDuration: Int = 0,
    val cartValue: Float = 0f,
    val searchRequestId: String = ""
    )
