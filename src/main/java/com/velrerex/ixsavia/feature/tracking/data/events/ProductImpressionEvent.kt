/*
 * Describes one product that was shown: its index, list, search term, screen, origin and shop
 * sponsoring details.
 */
package com.velrerex.ixsavia.feature.tracking.data.events

import com.velrerex.ixsavia.model.Product

/**
 * nmrAdId falls back to "NA" when no value is passed.
 */
data class ProductImpressionEvent(
        val screenName: String,
        val screenType: String,
        val eventOrigin: String,
        val searchTerm: String,
        val productIndex: Int,
        val productDetails: Product,
        val impressionListName: ImpressionListName,
        val shopSponsoring: Boolean,
        val shopSponsoringPlacement: ShopSponsoringPlacement,
        val nmrAdId: String = "NA"
)
