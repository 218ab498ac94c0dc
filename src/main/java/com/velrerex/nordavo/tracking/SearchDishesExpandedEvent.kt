/*
 * Models the search_dishes_expanded event, carrying a shop's details together with the search that
 * surfaced it. Every property is optional and settable, so a caller can build it empty and fill
 * fields one by one before calling getEvent.
 */
package com.velrerex.nordavo.tracking

import android.os.Bundle

open class SearchDishesExpandedEvent(
        var shopId: String? = null,
        var shopName: String? = null,
        var chainId: Int? = null,
        var chainName: String? = null,
        var shopType: String? = null,
        var shopClickOrigin: String? = null,
        var shopWithOffer: Boolean? = null,
        var shopOfferType: String? = null,
        var currencyCode: String? = null,
        var shopCategoryList: String? = null,
        var shopRatingQuantity: String? = null,
        var shopRatingQuality: String? = null,
        var shopStatus: String? = null,
        var shopOpen: Boolean? = null,
        var shopPreorder: Boolean? = false,
        var shopMinimumOrderValue: Double? = null,
        var shopDeliveryFee: Double? = null,
        var shopDeliveryTime: String? = null,
        var searchTerm: String? = null,
        var shopPosition: String? = null,
        var eventOrigin: String? = null,
        var searchPosition: String? = null,
        var searchRequestId: String? = null
) : BaseEvent() {

     override fun getEvent(): Pair<String, Bundle> {
        // The infix to builds the same Pair that the sibling events create with the explicit
        // constructor.
        return "search_dishes_expanded" to toBundle()
    }
}
