/*
 * Holds one product-open tracking record: screen context, the product, its sponsoring flag and
 * placement, its list index and the search it came from.
 */
package com.velrerex.ixsavia.feature.tracking.data.events

import com.velrerex.ixsavia.model.Product

/**
 * Only nmrAdId has a default, so callers must supply every other field.
 */
data class ProductOpenedEvent(
        val screenName: String,
        val screenType: String,
        val eventOrigin: String,
        val gtmId: String,
        val productDetails: Product,
        val shopSponsoring: Boolean,
        val shopSponsoringPlacement: ShopSponsoringPlacement,
        val nmrAdId: String = "NA",
        val productIndex: Int,
        val searchTerm: String,
        val swimlaneInfo: SwimlaneData?,
        val searchRequestId: String
)
