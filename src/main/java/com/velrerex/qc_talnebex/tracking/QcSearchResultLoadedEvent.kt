/*
 * Describes a loaded search result list in two forms: a Braze event with at most three properties,
 * and a named bundle from toBundle(). Most fields default to null, a few to fixed strings.
 */
package com.velrerex.qc_talnebex.tracking

import android.os.Bundle
import brazeevent.BrazeEvent

open class QcSearchResultLoadedEvent(
    var shopType: String? = null,
    var verticalType: String? = "restaurant",
    var shopQuantityShown: String? = null,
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
    var searchRequestId: String? = null,
    var channel: String? = null,
    var eventOrigin: String? = "shop_list"
) : QcBaseEvent(productVerticalType = "restaurant") {

    fun getBrazeEvent(): BrazeEvent {
        val eventProperties = mutableMapOf<String, Any>()
        // shopQuantityShown is added whenever it is non-null, even when empty. The two checks
        // below also skip empty strings, so searchTerm = "" leaves no searchTerm key.
        shopQuantityShown
            ?.let { shopQuantityShown -> eventProperties["shopQuantityShown"] = shopQuantityShown }

        shopListType.takeIf { !it.isNullOrEmpty() }
            ?.let { shopListType -> eventProperties["shopListType"] = shopListType }

        searchTerm.takeIf { !it.isNullOrEmpty() }
            ?.let { searchTerm -> eventProperties["searchTerm"] = searchTerm }

        return BrazeEvent("app_shop_list_loaded", eventProperties)
    }

    /**
     * The Braze name app_shop_list_loaded differs from the name search_results_loaded used here.
     */
    override val event: Pair<String, Bundle>
        get() = Pair("search_results_loaded", toBundle())
}
