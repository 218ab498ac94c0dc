/*
 * Describes the shop whose dishes were expanded in search results, as mutable nullable properties
 * that callers may set after construction. QcNestedProductsSwipedEvent subclasses it, reusing
 * these shop properties under its own event name.
 */
package com.velrerex.qc_talnebex.tracking

import android.os.Bundle

/**
 * Triggered when dishes are expanded in search results
 * This event contains the description of the shop
 *
 */

open class QcSearchDishesExpandedEvent(
    // shop details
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


) : QcBaseEvent() {
    /**
     * A get() getter, so each read calls toBundle() again rather than holding one Bundle.
     */
    override val event: Pair<String, Bundle> get() = "search_dishes_expanded" to toBundle()
}
