/*
 * Describes a loaded shop list and builds two payloads from the same state. toEvent bundles every
 * field by reflection, while toAnalyticsPayload builds a BrazeEvent with at most three string
 * properties. shopListType comes preset to restaurant from the base class.
 */
package analytics.events

import android.os.Bundle
import brazeevent.BrazeEvent
import app.util.Pair2

open class SearchResultsLoadedEvent(
    var shopType: String? = null,
    private val verticalType: String? = "restaurant",
    var shopQuantityShown: String? = null,
    private val shopQuantityTotal: String? = null,
    private val expeditionType: String? = "delivery",
    var chainIds: String? = null,
    var shopsIds: String? = null,
    private val shopListTrigger: String? = "normal_fetch",
    var shopsOpen: Int? = null,
    var shopsOffers: String? = null,
    private val listingPageType: String? = "listing_page",
    var searchTerm: String? = null,
    var searchRequestId: String? = null,
    private val channel: String? = null,
    var ncrRequestToken: String? = null,
    var inStorePriceFlagIndex: String? = null,
    var inStorePriceActive: Boolean? = false,
    var inStorePriceFlagCount: Int? = 0,
    var eventOrigin: String? = "shop_list"
) : AnalyticsEvent(
    shopListType = "restaurant"
) {

	/**
	 * Builds a smaller payload named app_shop_list_loaded from the current field values.
	 */
	fun toAnalyticsPayload(): BrazeEvent {
		return BrazeEvent(
			eventName = "app_shop_list_loaded",
			properties = mutableMapOf<String, String>().apply {
				// shopQuantityShown is added whenever it is non-null, even if empty, whereas the
				// next two keys need a non-empty value.
				shopQuantityShown?.let { put("shopQuantityShown", it) }
				// The !! is needed because a var property cannot be smart-cast after the check.
				if (!shopListType.isNullOrEmpty()) put("shopListType", shopListType!!)
				if (!searchTerm.isNullOrEmpty()) put("searchTerm", searchTerm!!)
			}
		)
	}

    fun toEvent(): Pair2<String, Bundle> =
        Pair2("search_results_loaded", toBundle())
}
