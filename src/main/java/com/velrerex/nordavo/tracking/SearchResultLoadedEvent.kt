/*
 * Builds the analytics payloads for a loaded search-results list. getEvent pairs the name
 * "search_results_loaded" with the bundle from BaseEvent's toBundle. brazeEvent builds a separate
 * "app_shop_list_loaded" event from at most three of the fields. The fields are mutable, so both
 * results reflect whatever values are set before the call.
 */
package com.velrerex.nordavo.tracking

import kotlin.Pair
import android.os.Bundle
import brazeevent.BrazeEvent
import java.util.LinkedHashMap

open class SearchResultLoadedEvent(
    var shopType: String? = null,
    var verticalType: String? = "restaurant",
    var shopQuantityShown: String? = null,
    var shopQuantityTotal: String? = null,
    var expeditionType: String? = "delivery",
    var chainIds: String? = null,
    var shopsIds: String? = null,
    var shopListTrigger: String? = "normal_fetch",
    var shopsOpen: Int? = null,
    var shopsOffers: String? = null,
    var listingPageType: String? = "listing_page",
    var searchTerm: String? = null,
    var searchRequestId: String? = null,
    var channel: String? = null,
    var ncrRequestToken: String? = null,
    var inStorePriceFlagIndex: String? = null,
    var inStorePriceActive: Boolean? = false,
    var inStorePriceFlagCount: Int? = 0,
    var eventOrigin: String? = "shop_list"
) : BaseEvent(shopListType = "restaurant") {

    override fun getEvent(): Pair<String, Bundle> {
        return Pair("search_results_loaded", toBundle())
    }

    /**
     * The getter runs on every access, so each read builds a fresh map from the current fields.
     * LinkedHashMap keeps the insertion order: shopQuantityShown, shopListType, then searchTerm.
     */
    val brazeEvent: BrazeEvent
        get() {
            val brazeProperties = LinkedHashMap<String, String>()

            // Unlike the two checks below, an empty string is still added here. For example,
            // shopQuantityShown "" with searchTerm "" gives a map that holds only
            // shopQuantityShown, plus shopListType if that is non-empty.
            shopQuantityShown?.let { brazeProperties.put("shopQuantityShown", it) }

            shopListType?.let {
                if (it.isNotEmpty()) brazeProperties.put("shopListType", it)
            }

            searchTerm?.let {
                if (it.isNotEmpty()) brazeProperties.put("searchTerm", it)
            }

            return BrazeEvent(
                "app_shop_list_loaded",
                brazeProperties
            )
        }
}
