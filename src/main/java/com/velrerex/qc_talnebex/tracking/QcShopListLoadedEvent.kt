/*
 * Describes a shop-list-loaded analytics event. Callers fill the mutable fields, and `event` pairs
 * the name "shop_list_loaded" with the result of the inherited toBundle(). getBrazeEvent sends
 * only four values to Braze, and the base class's shopListType is fixed to "restaurant" by the
 * constructor call.
 */
package com.velrerex.qc_talnebex.tracking

import android.os.Bundle
import brazeevent.BrazeEvent

open class QcShopListLoadedEvent(
//object fields
    var shopType: String? = null,
    var verticalType: String? = "restaurant",
    var shopQuantityShown: Int? = null,
    var shopQuantityTotal: String? = null,
    var expeditionType: String? = "delivery",
    var chainIds: String? = null,
    var shopsIds: String? = null,
    var ncrRequestToken: String? = null,
    var shopListTrigger: String? = "normal_fetch",
    var shopsOpen: Int? = null,
    var shopsOffers: String? = null,
    var listingPageType: String? = "listing_page",
    var searchTerm: String? = null,
    var channel: String? = null,
    var eventOrigin: String? = null,
    var searchRequestId: String? = null,
    var shopCategorySelected: String? = null,
    var shopSortingSelected: String? = null,
    var shopFilteringSelected: String? = null,
    var currentListView: String? = null,
    var discoRequestId: String? = null
) : QcBaseEvent(shopListType = "restaurant") {

    override val event: Pair<String, Bundle>
        get() = "shop_list_loaded" to toBundle()

    fun getBrazeEvent(): BrazeEvent {
        val map: MutableMap<String, Any?> = mutableMapOf()

        // A count of zero is still sent; only null is skipped.
        shopQuantityShown?.let { map["shopQuantityShown"] = it }
        // Null and empty strings are skipped, so the Braze map leaves out the key instead of
        // sending a blank value.
        shopListType?.takeIf { it.isNotEmpty() }?.let { map["shopListType"] = it }
        shopFilteringSelected?.takeIf { it.isNotEmpty() }?.let { map["shopFilteringSelected"] = it }
        searchTerm?.takeIf { it.isNotEmpty() }?.let { map["searchTerm"] = it }

        return BrazeEvent("app_shop_list_loaded", map)
    }
}
