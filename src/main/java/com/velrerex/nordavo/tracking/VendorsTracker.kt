/*
 * Turns vendor-list and search screen state into analytics events and passes each one to the
 * injected HungerEvent. Each method builds an event object, calls getEvent() to get a name and
 * Bundle pair, wraps that pair in AnalyticsEvent and calls track. Several methods first derive a
 * joined id string or a count, and track nothing when it comes out empty. The swimlane overload of
 * trackTopVendorShown flattens the swimlane into vendors and delegates to the list overload. Apart
 * from the HungerEvent, no state is kept between calls.
 */
package com.velrerex.nordavo.tracking

import events.AnalyticsEvent
import events.HungerEvent
import app.checkout.model.SearchScope
import app.search4.AutocompleteKeyword
import app.swimlane.view.UISwimlane
import app.vendor.ui.VendorUiData
import com.velrerex.vendor.VendorFilter

class VendorsTracker(private val hungerEvent: HungerEvent) {

    fun trackBranchesSheetShown(
        shopType: String?,
        screenName: String,
        vendors: List<VendorUiData>?,
        cuisine: String?,
        sortingKey: String?
    ) {
        // Vendor ids are joined with plain commas, so ids 5 and 9 give "5,9". A null list gives
        // null and an empty list gives "", and in both cases no event is tracked.
        val vendorIds = vendors?.map { it.id }?.joinToString(separator = ",")
        if (!vendorIds.isNullOrEmpty()) {
            // The screen type is fixed to "franchise_grouping", screenName fills both scrName and
            // eventOrigin, and cuisine is sent as the search term.
            val event = BranchesSheetShownEvent(
                shopsIds = vendorIds,
                scrName = screenName,
                scrType = "franchise_grouping",
                eventOrigin = screenName,
                shopListType = shopType,
                searchTerm = cuisine
            ).getEvent()
            hungerEvent.track(AnalyticsEvent(event.first, event.second))
        }
    }

    fun trackFilterErrorShownEvent(
        screenName: String,
        screenType: String,
        shopType: String?,
        cuisine: String? = null,
        sortingKey: String?,
        selectedFilters: List<VendorFilter>?,
        homeModuleSlug: String?,
        isCampaignSearch: Boolean? = null,
        searchEntry: SearchScope? = null
    ) {
        // Branches are tested in order. Campaign search with filters wins first. With no filters,
        // a null searchEntry gives "sorting_filtering" and a set one gives
        // "search_sorting_filtering". Any non-null filter list, even an empty one, otherwise gives
        // "cuisines".
        val eventOrigin = when {
            isCampaignSearch == true && selectedFilters != null -> "channel_sorting_filtering"
            searchEntry == null && selectedFilters == null -> "sorting_filtering"
            selectedFilters != null -> "cuisines"
            else -> "search_sorting_filtering"
        }
        // Only FilterOptions filters count, and their ids are flattened in order. Filters with ids
        // [a,b] and [c] give "a,b,c", and null filters give null.
        val shopFilteringSelected = selectedFilters?.filter { filter ->
            filter.type == VendorFilter.Type.FilterOptions
        }?.flatMap { it.ids }?.joinToString(",")

        // The screen fields are set after construction, and homeModuleSlug is stored as
        // shopListType.
        val event = FilterErrorShownEvent(
            eventOrigin, shopType, cuisine, sortingKey, shopFilteringSelected
        ).apply {
            this.shopListType = homeModuleSlug
            this.screenName = screenName
            this.screenType = screenType
        }.getEvent()
        hungerEvent.track(AnalyticsEvent(event.first, event.second))
    }

    fun trackNestedProductsLoaded(
        vendors: List<VendorUiData>,
        isHome: Boolean,
        screenType: String,
        screenName: String?,
        searchTerm: String
    ) {
        val componentType = if (isHome) "home_Search" else null
        // shopSource is "home_Search" on home and "search" everywhere else.
        val shopSource = componentType ?: "search"

        // Only vendors with at least one product are kept, so the !! on the next line cannot meet
        // null.
        val productsVendor = vendors.filter { !it.products.isNullOrEmpty() }
        // Product counts and vendor ids follow the same order. Vendors with 3 and 1 products give
        // "3,1" next to "idA,idB".
        val countProducts = productsVendor.map { it.products!!.size }.joinToString(",")
        val vendorIds = productsVendor.map { it.id }.joinToString(",")
        val storeCount = productsVendor.size
        // When no vendor has products, the id string is empty and nothing is tracked.
        if (vendorIds.isNotEmpty()) {
            val event = NestedProductsLoadedEvent(
                screenType = screenType,
                shopListType = shopSource,
                eventOrigin = screenName.orEmpty(),
                nestedDishLength = countProducts,
                searchTerm = searchTerm,
                shopQuantityShown = storeCount,
                shopsIds = vendorIds
            ).getEvent()
            hungerEvent.track(AnalyticsEvent(event.first, event.second))
        }
    }

    fun trackNestedProductsSwiped(
        vendor: VendorUiData,
        isHome: Boolean,
        screenType: String,
        screenName: String?,
        searchTerm: String?
    ) {
        val componentType = if (isHome) "home_Search" else null
        val shopSource = componentType ?: "search"
        val products = vendor.products
        // A swipe is only tracked for a vendor with products. itemsNumber is that product count
        // and shopPosition is the vendor's own position.
        if (!products.isNullOrEmpty()) {
            val vendorId = vendor.id!!.toString()
            val countProducts = products.size
            val position = vendor.position
            val event = NestedProductsSwipedEvent(
                screenType = screenType,
                shopListType = shopSource,
                eventOrigin = screenName,
                shopId = vendorId,
                itemsNumber = countProducts,
                searchTerm = searchTerm,
                shopPosition = position
            ).getEvent()
            hungerEvent.track(AnalyticsEvent(event.first, event.second))
        }
    }

    fun trackScreenOpened(
        eventOrigin: String?,
        screenType: String?,
        screenName: String?
    ) {
        // Tracker.getScreenOpened builds the event object, and this method only tracks it.
        val event = Tracker.getScreenOpened(eventOrigin, screenType, screenName).getEvent()
        hungerEvent.track(AnalyticsEvent(event.first, event.second))
    }

    fun trackSearchSuggestionsClicked(
        isHome: Boolean,
        suggestionsClicked: String?,
        suggestionType: String?
    ) {
        // isHome chooses between the "home" and "shop_list" screen types. The suggestion type is
        // sent as shopListType and the clicked text as searchTerm.
        val screenType = if (isHome) "home" else "shop_list"
        val event = SearchSuggestionsClicked(
            screenType = screenType,
            shopListType = suggestionType,
            searchTerm = suggestionsClicked
        ).getEvent()
        hungerEvent.track(AnalyticsEvent(event.first, event.second))
    }

    fun trackSearchSuggestionsLoaded(
        autocompleteWords: List<AutocompleteKeyword>,
        isHome: Boolean,
        suggestionType: String?,
        suggestionsClicked: String?
    ) {
        val screenType = if (isHome) "home" else "shop_list"
        val numberOfKeywords = autocompleteWords.size
        // An empty keyword list tracks nothing. Otherwise only the number of keywords is sent, not
        // the words.
        if (autocompleteWords.isNotEmpty()) {
            val event = SearchSuggestionsLoaded(
                screenType = screenType,
                shopListType = suggestionType,
                autocompleteSuggestions = numberOfKeywords,
                searchTerm = suggestionsClicked
            ).getEvent()
            hungerEvent.track(AnalyticsEvent(event.first, event.second))
        }
    }

    /**
     * The event is tracked first and then returned, so the caller can read its fields.
     */
    fun trackShopListToggleEvent(
        vendorsList: List<VendorUiData>?,
        homeModuleSlug: String? = null,
        shopSortingSelected: String? = null,
        currentListView: String? = null,
        selectedFilters: List<VendorFilter>? = null
    ): ShopListToggleEvent {
        val event = ShopListToggleEvent()
        event.shopType = TrackerHelper.getShopsTypeListLoaded(vendorsList)
        // A null list reports 0 shops.
        event.shopQuantityShown = vendorsList?.size ?: 0
        // Vendors with a promotion are grouped by lowercased promotion type, and each group
        // becomes "count:type", joined with ";". Two "DISCOUNT" vendors and one "Free" vendor give
        // "2:discount;1:free". A null type becomes the key "null".
        event.shopsOffers = vendorsList?.filter { it.vendorPromotion != null }?.groupBy {
            it.vendorPromotion?.type?.lowercase()
        }?.map {
            val count = it.value.size.toString()
            "$count:${it.key}"
        }?.joinToString(";")
        // Only an exact "OPEN" status is counted, and a null list leaves this null.
        event.shopsOpen = vendorsList?.filter { vendor ->
            vendor.status == "OPEN"
        }?.let { open ->
            open.count()
        }
        // joinToString() with no arguments uses ", " as the separator, unlike the plain "," used
        // in the other methods.
        event.chainIds = vendorsList?.map { it.chainID }?.joinToString()
        event.shopsIds = vendorsList?.map { it.id }?.joinToString()
        event.screenName = "shop_list"
        event.screenType = "shop_list"
        event.shopFilteringSelected = selectedFilters?.filter { filter ->
            filter.type == VendorFilter.Type.FilterOptions
        }?.flatMap { it.ids }?.joinToString(",")
        event.shopSortingSelected = shopSortingSelected
        // shopListType is only overwritten when a slug is given, so otherwise the event keeps its
        // own value.
        homeModuleSlug?.let { event.shopListType = it }
        event.currentListView = currentListView
        val openedEvent = event.getEvent()
        hungerEvent.track(AnalyticsEvent(openedEvent.first, openedEvent.second))
        return event
    }

    fun trackTopVendorShown(
        screenType: String,
        screenName: String,
        vendors: List<VendorUiData>?,
        selectedFilters: List<VendorFilter>? = null,
        moduleType: String
    ) {
        // Only vendors with a non-empty top tag count.
        val vendorIds = vendors?.filter { !it.topTag.isNullOrEmpty() }
            ?.map { it.id }
            ?.joinToString(separator = ",")

        // Update eventOrigin if filters are selected
        val eventOrigin = if (!selectedFilters.isNullOrEmpty()) {
            "filters"
        } else {
            // The null branch falls through the elvis to screenName. eventOrigin is therefore
            // "filters" when any filter is selected and screenName otherwise, and it is sent as
            // scrName.
            null
        } ?: screenName

        // Nothing is tracked when no vendor carries a top tag.
        if (!vendorIds.isNullOrEmpty()) {
            val event = TopVendorShownEvent(
                shopsIds = vendorIds, scrName = eventOrigin, scrType = screenType, moduleType = moduleType
            ).getEvent()
            hungerEvent.track(AnalyticsEvent(event.first, event.second))
        }
    }

    fun trackTopVendorShown(
        screenType: String,
        screenName: String,
        swimlane: UISwimlane?,
        selectedFilters: List<VendorFilter>? = null,
        moduleType: String
    ) {
        // Vendors from all swimlane items are merged, with a null vendor list counting as empty. A
        // null swimlane gives null vendors, so nothing is tracked.
        val vendors = swimlane?.items?.flatMap { it.vendors ?: listOf() }
        trackTopVendorShown(screenType, screenName, vendors, selectedFilters, moduleType)
    }

    fun trackViewAllClicked(
        eventOrigin: String,
        shopType: String?,
        screenName: String,
        shopListType: String?,
        channel: String? = null,
        screenType: String? = null,
    ) {
        // screenType is passed explicitly, null by default, so the constructor's own "shop_list"
        // default does not apply here.
        val event = ViewAllClickedEvent(eventOrigin, shopType, channel, screenType).apply {
            this.screenName = screenName
            this.shopListType = shopListType
        }.getEvent()
        hungerEvent.track(AnalyticsEvent(event.first, event.second))
    }
}
