/*
 * Describes a loaded shop list for two outputs. toEvent pairs the inherited bundle with
 * "shop_list_loaded", while buildParams builds a separate Braze event from only four values.
 * Several fields start as non-null strings, and the base class receives shopListType "restaurant".
 */
package analytics.events

import android.os.Bundle
import brazeevent.BrazeEvent

open class ShopListLoadedEvent2(
    var shopType: String? = null,
    var verticalType: String? = "restaurant",
    var shopQuantityShown: Int? = null,
    var shopQuantityTotal: String? = null,
    var expeditionType: String? = "delivery",
    var chainIds: String? = null,
    var shopsIds: String? = null,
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
    var currentListView : String? = null,
    var discoRequestId: String? = null,
    var ncrRequestToken :String? = null
) : AnalyticsEvent(shopListType = "restaurant") {

    /**
     * Open, so a subclass can send the same fields under another event name.
     */
    open fun toEvent(): Pair<String, Bundle> {
        return  "shop_list_loaded" to toBundle()
    }

    /**
     * Skips null values and empty strings, so searchTerm "" with shopQuantityShown 3 gives the map
     * shopQuantityShown=3 plus any non-empty shopListType.
     */
    fun buildParams(): BrazeEvent {
        val brazeParams = mutableMapOf<String, Any>()

        shopQuantityShown?.let {
            brazeParams["shopQuantityShown"] = it
        }

        // shopListType is inherited, and the constructor sets it to "restaurant", so this key is
        // present unless the value is changed later.
        shopListType?.takeIf { it.isNotEmpty() }?.let {
            brazeParams["shopListType"] = it
        }

        shopFilteringSelected?.takeIf { it.isNotEmpty() }?.let {
            brazeParams["shopFilteringSelected"] = it
        }

        searchTerm?.takeIf { it.isNotEmpty() }?.let {
            brazeParams["searchTerm"] = it
        }

        // The Braze name has an "app_" prefix, unlike the name used by toEvent.
        return BrazeEvent("app_shop_list_loaded", brazeParams)
    }
}
