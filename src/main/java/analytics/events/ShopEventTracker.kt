/*
 * Turns shop-list, search and swimlane interactions into analytics events and sends them through
 * the injected HungerEvent. Most methods build one event object from their arguments, call
 * toEvent() to get a name and payload pair, and wrap that pair in a TrackingEvent before tracking
 * it. Several first join vendor ids or counts into comma-separated strings and skip tracking when
 * nothing qualifies. trackSwimlane flattens a swimlane's vendors and hands them to
 * trackVendorFilters, the only call from one method to another.
 */
package analytics.events

import app.autocomplete.UIAutocompleteKeyword
import app.checkout.model.SearchScope
import app.swimlane.view.UISwimlane as Swimlane
import app.vendor.ui.VendorUiData
import com.velrerex.vendor.VendorFilter
import events.HungerEvent
import events.AnalyticsEvent as TrackingEvent

class ShopEventTracker(private val hungerEvent: HungerEvent) {

    fun trackFranchiseGrouping(
        eventOrigin: String?,
        screenName: String,
        vendors: List<VendorUiData>?,
        searchTerm: String?,
        shopType: String?
    ) {
        // A null vendor list skips tracking, and an empty one joins to an empty string, which the
        // check below rejects; ids 12 and 34 give "12,34".
        vendors?.map { it.id }?.joinToString(",")?.let {
            if (it.isNotEmpty()) {
                BottomSheetShownEvent(
                    it,
                    screenName,
                    eventOrigin,
                    "franchise_grouping",
                    searchTerm,
                    shopType
                ).toEvent().also {
                    // Here `it` is the Pair from toEvent(), shadowing the joined id string of the
                    // outer let.
                    hungerEvent.track(TrackingEvent(it.first, it.second))
                }
            }
        }
    }

    fun trackSortingFilters(
        screenName: String,
        screenType: String,
        shopType: String?,
        cuisine: String? = null,
        sortingKey: String?,
        selectedFilters: List<VendorFilter>?,
        homeModuleSlug: String?,
        isCampaignSearch: Boolean? = null,
        searchEntry: SearchScope? = null,
    ) {
        // The origin tells where the sorting or filtering was changed
        val eventOrigin = when {
            // Branches are tried in order, e.g. isCampaignSearch=false, searchEntry=null and
            // non-null filters give "cuisines", while null filters with a non-null searchEntry
            // give "search_sorting_filtering".
            isCampaignSearch == true && selectedFilters != null -> "channel_sorting_filtering"
            searchEntry == null && selectedFilters == null -> "sorting_filtering"
            selectedFilters != null -> "cuisines"
            else -> "search_sorting_filtering"
        }
        // Only FilterOptions filters count and their id lists are flattened, so [a,b] and [c] give
        // "a,b,c"; null input stays null, and no matching filter gives an empty string.
        val finalFilters = selectedFilters?.filter {
            it.type == VendorFilter.Type.FilterOptions
        }?.flatMap { it.ids }?.joinToString(",")

        FilterErrorEvent(
            eventOrigin,
            shopType,
            cuisine,
            sortingKey,
            finalFilters,
        ).apply {
            // These fields are assigned inside apply before toEvent() is called, so the event is
            // built after they hold this call's values.
            this.shopListType = homeModuleSlug
            this.screenName = screenName
            this.screenType = screenType
            toEvent().also {
                hungerEvent.track(TrackingEvent(it.first, it.second))
            }
        }
    }

    fun trackSearchResults(
        vendors: List<VendorUiData>,
        fromHome: Boolean,
        screenType: String,
        channel: String?,
        searchTerm: String
    ) {
        val searchType = if (fromHome) "home_Search" else "search"
        // Only vendors with at least one product count, and all three values follow the same
        // order; vendors A with 3 products, B with none and C with 1 give "3,1", "A,C" and
        // swimlaneSize 2.
        val numProducts =
            vendors.filter { it.products?.isNotEmpty() == true }.map { it.products!!.size }
                .joinToString(",")
        val vendorIDS = vendors.filter { it.products?.isNotEmpty() == true }.map { it.id }
            .joinToString(",")
        val swimlaneSize =
            vendors.filter { it.products?.isNotEmpty() == true }.size
        // Tracking is skipped when vendorIDS is empty, which happens when no vendor has products.
        if (vendorIDS.isNotEmpty()) {
            NestedProductsLoadedEvent(
                screenType,
                channel,
                searchType,
                numProducts,
                searchTerm,
                swimlaneSize,
                vendorIDS
            ).apply {
                toEvent().also {
                    hungerEvent.track(TrackingEvent(it.first, it.second))
                }
            }
        }
    }

    fun trackVendorProducts(
        vendor: VendorUiData,
        fromHome: Boolean,
        screenType: String,
        channel: String?,
        searchTerm: String?,
    ) {
        // The search type is "home_Search" when the search came from home, otherwise "search".
        val searchType = if (fromHome) "home_Search" else "search"
        val vendorProducts = vendor.products

        // Vendors with null or empty products are ignored.
        if (!vendorProducts.isNullOrEmpty()) {
            // A vendor that has products must also have an id, because !! throws on null here.
            val vId = vendor.id!!.toString()
            NestedProductsSwipedEvent(
                screenType,
                channel,
                searchType,
                vId,
                vendor.products!!.size,
                searchTerm,
                vendor.position
            ).apply {
                toEvent().also {
                    hungerEvent.track(TrackingEvent(it.first, it.second))
                }
            }
        }
    }

    fun trackShopEvent(
        screenType: String,
        screenName: String,
        eventOrigin: String
    ) {
        // ShopTrackingMapper builds the event; its name and payload pair is tracked like the
        // others.
        ShopTrackingMapper.screenParams(screenType, screenName, eventOrigin).toEvent().also {
            hungerEvent.track(TrackingEvent(it.first, it.second))
        }
    }

    fun trackShopListViewed(
        fromHome: Boolean,
        eventOrigin: String?,
        searchTerm: String?
    ) {
        // Inside apply, this is the Pair returned by toEvent().
        SearchSuggestionsClickedEvent(
            if (fromHome) "home" else "shop_list",
            eventOrigin,
            searchTerm
        ).toEvent().apply {
            hungerEvent.track(TrackingEvent(this.first, this.second))
        }
    }

    fun trackAutocomplete(
        autocompleteWords: List<UIAutocompleteKeyword>,
        fromHome: Boolean,
        eventOrigin: String?,
        searchTerm: String?
    ) {
        val screenType = if (fromHome) "home" else "shop_list"
        val sugNum = autocompleteWords.size

        // An empty suggestion list sends nothing, so the reported sugNum is at least 1.
        if (autocompleteWords.isNotEmpty()) {
            SearchSuggestionsLoadedEvent(screenType, eventOrigin, sugNum, searchTerm).toEvent()
                .also {
                    hungerEvent.track(TrackingEvent(it.first, it.second))
                }
        }
    }

    fun trackVendorFilters(
        screenType: String,
        screenName: String,
        vendors: List<VendorUiData>?,
        filters: List<VendorFilter>? = null,
        moduleType: String
    ) {
        // Only vendors that carry a top tag are reported
        val shopIds =
            vendors?.filter { it.topTag.isNullOrEmpty().not() }?.map { it.id }?.joinToString(",")
        // Any non-empty filter list replaces the screen name with "filters"; null or empty keeps
        // screenName.
        val screenLabel = if (filters.isNullOrEmpty()) screenName else "filters"
        // Returns without tracking when vendors is null or no vendor has a top tag.
        if (shopIds.isNullOrEmpty()) return
        TopVendorShownEvent(
            shopIds,
            screenLabel,
            screenType,
            moduleType
        ).toEvent().also {
            hungerEvent.track(TrackingEvent(it.first, it.second))
        }
    }

    fun trackSwimlane(
        screenType: String,
        screenName: String,
        swimlane: Swimlane?,
        filters: List<VendorFilter>?,
        moduleType: String
    ) {
        // Vendors of all items are concatenated, with null lists counted as empty; a null swimlane
        // or null items yields null, which trackVendorFilters skips.
        val vendors = swimlane?.items?.flatMap {
            it.vendors ?: emptyList()
        }
        trackVendorFilters(screenType, screenName, vendors, filters, moduleType)
    }

    fun trackOriginEvent(
        eventOrigin: String,
        shopType: String?,
        screenName: String,
        shopListType: String?,
        channel: String? = null,
        searchTerm: String? = null
    ) {
        // screenName and shopListType are set in apply before toEvent() is called, as in
        // trackSortingFilters.
        ViewAllClickedEvent(
            eventOrigin,
            shopType,
            channel,
            searchTerm,
        ).apply {
            this.screenName = screenName
            this.shopListType = shopListType
            toEvent().also {
                hungerEvent.track(TrackingEvent(it.first, it.second))
            }
        }
    }
}
