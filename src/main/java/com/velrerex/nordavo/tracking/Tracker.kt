/*
 * Turns UI models (vendors, campaigns, swimlanes, filters and search suggestion sections) into
 * analytics event objects without sending anything. Each public method creates a fresh event,
 * fills its fields inside an apply block and returns it, and Tracker keeps no state between calls.
 * The private helpers turn a nullable vendor list into joined strings or counts, and each yields
 * null when the list itself is null. The expanded and updated shop-list events first build a
 * ShopListLoadedEvent and copy its aggregate fields, so they share its offer and id formatting.
 * Search events pass suggestion extraction to TrackerHelper, keyed by the section type strings
 * "POPULAR" and "RECENT".
 */
package com.velrerex.nordavo.tracking

import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.vendor.SearchSuggestionSection
import com.velrerex.vendor.VendorFilter
import app.checkout.model.FulfillmentType
import app.swimlane.view.UISwimlane
import app.swimlane.view.SwimlaneItem
import app.vendor.ui.VendorUiData
import app.vendor.ui.encodeNonEmpty
import app.vendor.ui.joinNames
import sponsoring.ShopSponsoringPlacement
import filters.FilterOption
import java.util.Locale

object Tracker {

    /**
     * Uses joinToString's default ", " separator, so ids 12 and 7 give "12, 7". An empty list
     * gives "" and a null list gives null.
     */
    private fun joinShopIds(vendors: List<VendorUiData>?): String? =
        vendors?.map { it.id }?.joinToString()

    /**
     * Same format as joinShopIds but over chainID, so vendors of one chain repeat the same value
     * once per vendor.
     */
    private fun joinChainIds(vendors: List<VendorUiData>?): String? =
        vendors?.map { it.chainID }?.joinToString()

    /**
     * Drops vendors without a promotion, groups the rest by promotion name and writes each group
     * as "count:name" joined by ";". For example, two vendors with promotion "A" and one with "B"
     * give "2:A;1:B". Groups keep the order in which each name first appears, and a null name
     * prints as "null".
     */
    private fun buildShopOffers(vendors: List<VendorUiData>?): String? =
        vendors
            ?.filter { it.vendorPromotion != null }
            ?.groupBy { it.vendorPromotion?.name }
            ?.map { "${it.value.size}:${it.key}" }
            ?.joinToString(";")

    /**
     * The match is exact and case-sensitive, so "open" is not counted here, although the clicked
     * events compare status ignoring case. An empty list gives 0.
     */
    private fun countOpenShops(vendors: List<VendorUiData>?): Int? =
        vendors?.count { it.status == "OPEN" }

    /**
     * Delegates to the joinNames extension and only calls it when the list is non-null.
     */
    private fun buildRequestToken(vendors: List<VendorUiData>?): String? =
        vendors?.joinNames()

    /**
     * Writes each vendor as "id:flag", where the flag is whether storePriceTag is set, so vendors
     * 12 (tagged) and 7 (untagged) give "12:true,7:false".
     */
    private fun buildInStorePriceFlagIndex(vendors: List<VendorUiData>?): String? =
        vendors?.joinToString(",") { v -> "${v.id}:${v.storePriceTag != null}" }

    // ─── getAddressUpdatedClicked ──────────────────────────────────────────────

    fun getAddressUpdatedClicked(homeModuleSlug: String?): AddressUpdateClickedEvent =
        AddressUpdateClickedEvent().apply {
            // Assigned even when null, unlike most methods below, which only set shopListType when
            // a slug is given, so here a null slug writes null into the field.
            shopListType = homeModuleSlug
            eventOrigin = "address_bar"
        }

    // ─── getCarouselClickedEvent ───────────────────────────────────────────────

    fun getCarouselClickedEvent(
        campaignId: String?,
        campaignList: List<UICampaign>?,
        homeModuleSlug: String?,
    ): CarouselClickedEvent = CarouselClickedEvent().apply {
        // Builds a 1-based "position: id" list joined by ", ", so campaigns c1 and c2 give "1: c1,
        // 2: c2". A null list leaves channelIndex null.
        channelIndex = campaignList?.mapIndexed { i, c -> "${i + 1}: ${c.id}" }?.joinToString()
        // channel holds the id of the campaign that was clicked, while channelIndex describes the
        // whole carousel.
        this.channel = campaignId
        homeModuleSlug?.let { shopListType = it }
    }

    // ─── getCarouselLoadedEvent ────────────────────────────────────────────────

    fun getCarouselLoadedEvent(
        campaignList: List<UICampaign>?,
        homeModuleSlug: String?,
    ): CarouselLoadedEvent = CarouselLoadedEvent().apply {
        // Uses the same "position: id" format as getCarouselClickedEvent, so the two events list
        // campaigns identically.
        channelIndex = campaignList?.mapIndexed { i, c -> "${i + 1}: ${c.id}" }?.joinToString()
        homeModuleSlug?.let { shopListType = it }
    }

    // ─── getCuisineSwipedEvent ─────────────────────────────────────────────────

    fun getCuisineSwipedEvent(
        filters: List<FilterOption>?,
        homeModuleSlug: String?,
    ): CuisineSwipedEvent = CuisineSwipedEvent().apply {
        // swimlaneLength counts the filter options, and stays null when the list is null.
        swimlaneLength = filters?.size
        shopListType = homeModuleSlug
    }

    // ─── getScreenOpened ──────────────────────────────────────────────────────

    fun getScreenOpened(
        screenType: String? = null,
        screenName: String? = null,
        homeModuleSlug: String?,
    ): ScreenOpened = ScreenOpened().apply {
        // Both screen fields default to null when the caller omits them.
        this.screenType = screenType
        this.screenName = screenName
        homeModuleSlug?.let { this.shopListType = it }
    }

    // ─── getSearchBarClick ────────────────────────────────────────────────────

    fun getSearchBarClick(homeModuleSlug: String?): SearchBarClicked =
        SearchBarClicked().apply {
            // shopType is always "restaurant" for this event, whatever screen it comes from.
            this.shopType = "restaurant"
            homeModuleSlug?.let { this.shopListType = it }
        }

    // ─── getSearchDetailsLoaded ───────────────────────────────────────────────

    fun getSearchDetailsLoaded(
        searchSuggestions: List<SearchSuggestionSection>,
        screenType: String? = null,
        shopType: String = "restaurant",
    ): SearchDetailsLoadedEvent {
        // Both suggestion groups come from the same section list, picked out by type key, and are
        // passed into the event's constructor.
        val popular = TrackerHelper.getSearchSuggestionsFromType(searchSuggestions, "POPULAR")
        val recent = TrackerHelper.getSearchSuggestionsFromType(searchSuggestions, "RECENT")
        return SearchDetailsLoadedEvent(shopType, popular, recent).apply {
            this.screenType = screenType
        }
    }

    // ─── getSearchDishesExpandedEvent ─────────────────────────────────────────

    fun getSearchDishesExpandedEvent(
        uiVendor: VendorUiData?,
        shopClickOrigin: String?,
        searchTerm: String? = null,
        screenType: String? = "search",
        screenName: String? = "search",
        eventOrigin: String? = null,
        searchPosition: Int? = null,
        searchRequestId: String? = null,
    ): SearchDishesExpandedEvent = SearchDishesExpandedEvent().apply {
        // With a null vendor every vendor-derived field below becomes null, except the ones with
        // explicit fallbacks.
        shopId = uiVendor?.id?.toString()
        shopName = uiVendor?.name
        chainId = uiVendor?.chainID
        chainName = uiVendor?.name
        shopType = uiVendor?.vertical?.lowercase()
        this.shopClickOrigin = shopClickOrigin
        shopWithOffer = uiVendor?.vendorPromotion != null
        // Falls back to an empty string rather than null when the vendor has no promotion or the
        // promotion has no type.
        shopOfferType = uiVendor?.vendorPromotion?.type?.lowercase() ?: ""
        currencyCode = uiVendor?.currency
        shopCategoryList = uiVendor?.kitchens?.joinToString()
        shopRatingQuantity = uiVendor?.rateCount?.toString()
        shopRatingQuality = uiVendor?.rating
        shopStatus = uiVendor?.status?.lowercase()
        // Compares ignoring case, so "open" and "OPEN" both give true, while a null status gives
        // null rather than false.
        shopOpen = uiVendor?.status?.equals("OPEN", ignoreCase = true)
        shopPreorder = false
        shopMinimumOrderValue = uiVendor?.minimumOrder?.toDoubleOrNull()
        shopDeliveryFee = uiVendor?.delivery?.fee?.toDoubleOrNull()
        shopDeliveryTime = uiVendor?.timeEstimation?.value
        this.searchTerm = searchTerm
        this.screenType = screenType
        this.screenName = screenName
        // Calling toString on a nullable Int writes the text "null" when the vendor or its
        // position is missing.
        shopPosition = uiVendor?.position.toString()
        this.eventOrigin = eventOrigin
        // Only set when a position is passed, and stored as text.
        searchPosition?.let { this.searchPosition = it.toString() }
        this.searchRequestId = searchRequestId
    }

    // ─── getSearchErrorShown ──────────────────────────────────────────────────

    fun getSearchErrorShown(
        searchTerm: String,
        homeModuleSlug: String?,
        eventOrigin: String,
        screenType: String? = null,
        shopType: String? = "restaurant",
        searchSuggestions: List<SearchSuggestionSection>? = null,
    ): SearchErrorShown = SearchErrorShown().apply {
        this.shopType = shopType
        this.searchTerm = searchTerm
        homeModuleSlug?.let { this.shopListType = it }
        this.eventOrigin = eventOrigin
        this.screenType = screenType
        // A null or missing section list is passed straight to TrackerHelper, which picks the
        // "POPULAR" suggestions.
        this.popularSuggestions = TrackerHelper.getSearchSuggestionsFromType(
            searchSuggestions,
            "POPULAR",
        )
    }

    // ─── getSearchResultLoadedEvent ───────────────────────────────────────────

    fun getSearchResultLoadedEvent(
        vendorsList: List<VendorUiData>?,
        searchTerm: String? = null,
        channel: String? = null,
        screenType: String? = null,
        screenName: String? = null,
        searchRequestId: String? = null,
        homeModuleSlug: String?,
        eventOrigin: String?,
        inStorPriceAllowed: Boolean,
    ): SearchResultLoadedEvent = SearchResultLoadedEvent().apply {
        // The shop type summary comes from TrackerHelper over the whole list, not from a single
        // vendor.
        shopType = TrackerHelper.getShopsTypeListLoaded(vendorsList)
        // Stored as text here, while getShopListLoadedEvent stores an Int with 0 as the fallback.
        shopQuantityShown = vendorsList?.size?.toString()
        shopsOffers = buildShopOffers(vendorsList)
        shopsOpen = countOpenShops(vendorsList)
        chainIds = joinChainIds(vendorsList)
        shopsIds = joinShopIds(vendorsList)
        ncrRequestToken = buildRequestToken(vendorsList)
        this.screenType = screenType
        this.screenName = screenName
        this.searchTerm = searchTerm
        this.searchRequestId = searchRequestId
        // This records the caller's flag, while the count and index below reflect the tags
        // actually present on the vendors.
        inStorePriceActive = inStorPriceAllowed
        // With vendor 12 tagged and vendor 7 untagged, the count is 1 and the index below is
        // "12:true,7:false".
        inStorePriceFlagCount = vendorsList?.count { it.storePriceTag != null }
        inStorePriceFlagIndex = buildInStorePriceFlagIndex(vendorsList)
        homeModuleSlug?.let { this.shopListType = it }
        this.eventOrigin = eventOrigin
    }

    // ─── getShopClickedEvent ──────────────────────────────────────────────────

    fun getShopClickedEvent(
        uiVendor: VendorUiData?,
        shopClickOrigin: String?,
        searchTerm: String? = null,
        channel: String? = null,
        currency: String? = null,
        screenType: String? = "shop_list",
        screenName: String? = "shop_list",
        position: Int? = null,
        uiSwimlaneItem: SwimlaneItem? = null,
        swimlaneConfiguration: String? = null,
        swimlaneRequestId: String? = null,
        homeModuleSlug: String? = null,
        swimlanePosition: Int? = null,
        eventOrigin: String? = null,
        searchPosition: Int? = null,
        searchRequestId: String? = null,
        shopSponsoringPlacement: ShopSponsoringPlacement? = null,
        cuisines: String? = null,
        currentListView: String? = null,
        sortingKey: String? = null,
        selectedFilters: List<VendorFilter>? = null,
        isPickup: Boolean = false,
    ): ShopClickedEvent = ShopClickedEvent().apply {
        shopId = uiVendor?.id?.toString()
        shopName = uiVendor?.name
        chainId = uiVendor?.chainID
        chainName = uiVendor?.name
        shopType = uiVendor?.vertical?.lowercase()
        this.shopClickOrigin = shopClickOrigin
        // True if either the single promotion or the promotion list is present. The "== true"
        // check makes a null list count as no offer.
        shopWithOffer = uiVendor?.vendorPromotion != null || uiVendor?.vendorPromotions?.isNotEmpty() == true

        // Always holds exactly one comma: the lowercased types of the first two promotions, with
        // empty text for missing ones. So [Discount] gives "discount," and no promotions give ",".
        // A third or later promotion is ignored.
        val promotionNames = buildString {
            append(uiVendor?.vendorPromotions?.firstOrNull()?.type?.lowercase() ?: "")
            append(',')
            append(uiVendor?.vendorPromotions?.getOrNull(1)?.type?.lowercase() ?: "")
        }; shopOfferType = uiVendor?.vendorPromotion?.type?.lowercase() ?: ""
        shopOffersType = promotionNames
        // The currency comes from the caller, unlike getSearchDishesExpandedEvent, which reads it
        // from the vendor.
        currencyCode = currency
        shopCategoryList = uiVendor?.kitchens?.joinToString()
        shopRatingQuantity = uiVendor?.rateCount?.toString()
        shopRatingQuality = uiVendor?.rating
        shopStatus = uiVendor?.status?.lowercase()
        shopOpen = uiVendor?.status?.equals("OPEN", ignoreCase = true)
        shopPreorder = false
        shopMinimumOrderValue = uiVendor?.minimumOrder?.toDoubleOrNull()
        shopDeliveryFee = uiVendor?.delivery?.fee?.toDoubleOrNull()
        shopDeliveryTime = uiVendor?.timeEstimation?.value
        this.searchTerm = searchTerm
        this.channel = channel
        this.screenType = screenType
        this.screenName = screenName
        // Writes "null" as text when no position is passed.
        shopPosition = position.toString()

        // Swimlane fields are filled only when a swimlane item is given. Without one, the
        // configuration, request id and position arguments are ignored.
        uiSwimlaneItem?.let {
            this.swimlaneConfiguration = swimlaneConfiguration
            this.swimlaneRequestId = swimlaneRequestId
            // Gives the text "null" when the item has no vendor list.
            swimlaneLength = it.vendors?.size.toString()
            // Adds one before storing, so an index of 0 is reported as "1".
            swimlanePosition?.let { this.swimlanePosition = (it + 1).toString() }
            swimlaneStrategy = it.strategy
            swimlaneTitle = it.headline
        }
        // Computed even without a swimlane item, and a null click origin is passed as an empty
        // string.
        this.shopSponsoring = TrackerHelper.getShopSponsoringValue(uiSwimlaneItem, uiVendor, shopClickOrigin.orEmpty())
        homeModuleSlug?.let { this.shopListType = it }
        this.eventOrigin = eventOrigin
        searchPosition?.let { this.searchPosition = it.toString() }
        // Lowercased independently of the device locale
        this.dpsStatus = uiVendor?.delivery?.feeIndicator?.lowercase(Locale.ROOT)
        this.searchRequestId = searchRequestId

        // The token and sponsoring placement are set only when the vendor carries a non-empty
        // tracking token. A null vendor also skips this block, because the null token counts as
        // empty.
        if (!uiVendor?.trackingToken.isNullOrEmpty()) {
            this.ncrRequestToken = uiVendor?.trackingToken
            this.shopSponsoringPlacement = shopSponsoringPlacement?.getTrackingValue()
        }
        this.cuisines = cuisines
        // True whenever any subscription object is present on the vendor, whatever its content.
        isHpro = uiVendor?.vendorSubscription != null
        // A null vendor or empty newTag both give false.
        isNew = !uiVendor?.newTag.isNullOrEmpty()
        this.currentListView = currentListView
        this.shopSortingSelected = sortingKey
        // Only filters of type FilterOptions count, and their ids are flattened and comma-joined,
        // so ids [a, b] and [c] give "a,b,c". No matching filters give "" and a null list gives
        // null.
        this.shopFilteringSelected =
            selectedFilters?.filter { it.type == VendorFilter.Type.FilterOptions }?.flatMap { it.ids }
                ?.joinToString(",")
        // Same rule as isNew, applied to topTag.
        shopIsTopVendor = !uiVendor?.topTag.isNullOrEmpty()
        discoRequestId = uiVendor?.rankingRequestId
        // Maps the pickup flag to the FulfillmentType value, so any call that omits isPickup
        // reports delivery.
        expeditionType = if (isPickup) FulfillmentType.PICKUP.value else FulfillmentType.DELIVERY.value
        inStorePriceFlag = uiVendor?.storePriceTag != null
    }

    // ─── getShopListExpandedEvent ─────────────────────────────────────────────

    fun getShopListExpandedEvent(
        vendorsList: List<VendorUiData>?,
        searchTerm: String? = null,
        shopListTrigger: String? = null,
        screenType: String? = null,
        screenName: String? = null,
        listingPageType: String? = "listing_page",
        homeModuleSlug: String? = null,
        eventOrigin: String? = null,
        searchRequestId: String? = null,
        shopCategorySelected: String? = null,
        filter: FilterOption? = null,
        currentListView: String? = null,
    ): ShopListExpanedEvent {
        // Builds a loaded event only to reuse its aggregates. Sorting and filter arguments are not
        // passed, so they take their defaults there.
        val loaded = getShopListLoadedEvent(vendorsList, screenType, screenName, homeModuleSlug)
        return ShopListExpanedEvent().apply {
            shopType = TrackerHelper.getShopsTypeListLoaded(vendorsList)
            shopQuantityShown = loaded.shopQuantityShown
            shopQuantityTotal = loaded.shopQuantityTotal
            shopsOffers = loaded.shopsOffers
            shopsOpen = loaded.shopsOpen
            chainIds = loaded.chainIds
            shopsIds = loaded.shopsIds
            // Copied from the loaded event, which sets shopListType only when a slug was given.
            shopListType = loaded.shopListType
            this.searchTerm = searchTerm
            this.screenName = screenName
            this.screenType = screenType
            // Any non-null filter forces the trigger to "swimlane_cuisine" and replaces the passed
            // trigger. Only whether the filter is null matters, not its contents.
            this.shopListTrigger = filter?.let { "swimlane_cuisine" } ?: shopListTrigger
            this.listingPageType = listingPageType
            this.eventOrigin = eventOrigin
            this.searchRequestId = searchRequestId
            this.shopCategorySelected = shopCategorySelected
            this.currentListView = currentListView
            // Reads the ranking id from the first vendor only, so an empty list gives null.
            discoRequestId = vendorsList?.firstOrNull()?.rankingRequestId
            ncrRequestToken = buildRequestToken(vendorsList)
        }
    }

    // ─── getShopListLoadedEvent ───────────────────────────────────────────────

    fun getShopListLoadedEvent(
        vendorsList: List<VendorUiData>?,
        screenType: String? = null,
        screenName: String? = null,
        homeModuleSlug: String? = null,
        shopSortingSelected: String? = null,
        selectedFilters: List<VendorFilter>? = null,
        currentListView: String? = null,
    ): ShopListLoadedEvent = ShopListLoadedEvent().apply {
        shopType = TrackerHelper.getShopsTypeListLoaded(vendorsList)
        // Uses 0 rather than null when the list is missing.
        shopQuantityShown = vendorsList?.size ?: 0
        // Chains three groupings into one "count:type" list joined by ";": by the single
        // promotion's type, then by the first listed promotion, then by the second. Vendor A
        // (promotion Deal, list [Free, Deal]) and vendor B (promotion Deal, no list) give
        // "2:deal;1:free;1:deal". A null or empty vendor list gives "".
        shopsOffers = listOf(
            vendorsList?.filter { it.vendorPromotion != null }
                ?.groupBy { it.vendorPromotion?.type?.lowercase() }
                ?.map { Pair(it.value.size, it.key) }
                ?: emptyList(),
            vendorsList?.filter { it.vendorPromotions?.firstOrNull() != null }
                ?.groupBy { it.vendorPromotions?.firstOrNull()?.type?.lowercase() }
                ?.map { Pair(it.value.size, it.key) }
                ?: emptyList(),
            vendorsList?.filter { it.vendorPromotions?.getOrNull(1) != null }
                ?.groupBy { it.vendorPromotions?.getOrNull(1)?.type?.lowercase() }
                ?.map { Pair(it.value.size, it.key) }
                ?: emptyList(),
        ).flatten().joinToString(";") { "${it.first}:${it.second}" }
        shopsOpen = countOpenShops(vendorsList)
        chainIds = joinChainIds(vendorsList)
        shopsIds = joinShopIds(vendorsList)
        this.screenName = screenName
        this.screenType = screenType
        this.shopFilteringSelected =
            selectedFilters?.filter { it.type == VendorFilter.Type.FilterOptions }?.flatMap { it.ids }
                ?.joinToString(",")
        this.shopSortingSelected = shopSortingSelected
        homeModuleSlug?.let { shopListType = it }
        this.currentListView = currentListView
        // Like the expanded and updated events, this takes the ranking id from the first vendor
        // only.
        discoRequestId = vendorsList?.firstOrNull()?.rankingRequestId
        ncrRequestToken = buildRequestToken(vendorsList)
    }

    // ─── getShopListUpdatedEvent ──────────────────────────────────────────────

    fun getShopListUpdatedEvent(
        vendorsList: List<VendorUiData>?,
        searchTerm: String? = null,
        shopListTrigger: String? = "swipe_refresh",
        screenType: String? = null,
        screenName: String? = null,
        listingPageType: String? = "listing_page",
        homeModuleSlug: String? = null,
        eventOrigin: String? = null,
        searchRequestId: String? = null,
        shopCategorySelected: String? = null,
        shopSortingSelected: String? = null,
        selectedFilters: List<VendorFilter>? = null,
        channel: String? = null,
        currentListView: String? = null,
        verticalType: String? = null,
    ): ShopListUpdatedEvent {
        // Same reuse as getShopListExpandedEvent. The sorting and filter arguments are applied to
        // the new event below, not through the loaded one.
        val loaded = getShopListLoadedEvent(vendorsList, screenType, screenName, homeModuleSlug)
        return ShopListUpdatedEvent().apply {
            shopType = TrackerHelper.getShopsTypeListLoaded(vendorsList)
            shopQuantityShown = loaded.shopQuantityShown
            shopQuantityTotal = loaded.shopQuantityTotal
            shopsOffers = loaded.shopsOffers
            shopsOpen = loaded.shopsOpen
            chainIds = loaded.chainIds
            shopsIds = loaded.shopsIds
            shopListType = loaded.shopListType
            // Recomputed here with the same FilterOptions rule, because the loaded event was built
            // without filters.
            this.shopFilteringSelected = selectedFilters
                ?.filter { it.type == VendorFilter.Type.FilterOptions }
                ?.flatMap { it.ids }
                ?.joinToString(",")
            this.shopSortingSelected = shopSortingSelected
            // Defaults to "swipe_refresh" when the caller passes no trigger.
            this.shopListTrigger = shopListTrigger
            this.searchTerm = searchTerm
            this.screenName = screenName
            this.screenType = screenType
            this.listingPageType = listingPageType
            this.eventOrigin = eventOrigin
            this.searchRequestId = searchRequestId
            this.shopCategorySelected = shopCategorySelected
            this.channel = channel
            this.currentListView = currentListView
            discoRequestId = vendorsList?.firstOrNull()?.rankingRequestId
            ncrRequestToken = buildRequestToken(vendorsList)
            this.verticalType = verticalType
        }
    }

    // ─── getSwimlaneLoadedEvent ───────────────────────────────────────────────

    fun getSwimlaneLoadedEvent(
        swimlane: UISwimlane?,
        screenType: String? = null,
        screenName: String? = null,
        homeModuleSlug: String? = null,
        eventOrigin: String? = null,
    ): SwimlaneLoaded = SwimlaneLoaded().apply {
        this.eventOrigin = eventOrigin
        // Each item's vendor ids are joined and lowercased, then the items are joined with the
        // same ", ", so swimlane boundaries are lost. Items [1, 2] and [3] give "1, 2, 3", and an
        // item with no vendor list adds the text "null".
        shopsIds = swimlane?.items?.map { item ->
            item.vendors?.map { it.id }?.joinToString()?.lowercase()
        }?.joinToString()
        // Request token per swimlane strategy
        val requestTokens = HashMap<String, String>()
        // Keyed by strategy, so when two items share a strategy the later one replaces the
        // earlier. An item with no vendors maps to an empty string before encodeNonEmpty runs.
        swimlane?.items?.forEach { requestTokens[it.strategy] = it.vendors?.joinNames() ?: "" }
        ncrRequestToken = requestTokens.encodeNonEmpty()
        this.screenName = screenName
        this.screenType = screenType
        swimlaneRequestId = swimlane?.requestId

        // Strategies and headlines are joined by ", " in item order, so their positions line up
        // with each other.
        swimlaneStrategyList = swimlane?.items?.joinToString { item -> item.strategy }
        swimlaneTitleList = swimlane?.items?.joinToString { item -> item.headline }
        // Gives the text "null" when the swimlane or its items are null.
        swimlaneTotal = swimlane?.items?.size.toString()
        homeModuleSlug?.let { shopListType = it }
        // Shop types come from TrackerHelper over the whole swimlane rather than from a single
        // item.
        shopType = TrackerHelper.getShopsTypeSwimlaneLoaded(swimlane)
    }

    // ─── getSwimlaneSwipedEvent ───────────────────────────────────────────────

    fun getSwimlaneSwipedEvent(
        uiSwimlaneItem: SwimlaneItem?,
        screenType: String? = null,
        screenName: String? = null,
        swimlaneConfiguration: String? = null,
        swimlaneRequestId: String? = null,
        homeModuleSlug: String? = null,
        eventOrigin: String? = null,
        swimlanePostion: Int,
    ): SwimlaneSwiped = SwimlaneSwiped().apply {
        this.screenName = screenName
        this.screenType = screenType
        this.swimlaneConfiguration = swimlaneConfiguration
        // Gives the text "null" when the item or its vendor list is missing.
        swimlaneLength = uiSwimlaneItem?.vendors?.size.toString()
        // The position is required here and is shifted to 1-based, so 0 becomes "1", matching
        // getShopClickedEvent.
        swimlanePosition = (swimlanePostion + 1).toString()
        swimlaneStrategy = uiSwimlaneItem?.strategy
        swimlaneTitle = uiSwimlaneItem?.headline
        this.swimlaneRequestId = swimlaneRequestId
        this.eventOrigin = eventOrigin
        homeModuleSlug?.let { shopListType = it }
    }

    // ─── getSearchVerticalClickedEvent ────────────────────────────────────────

    fun getSearchVerticalClickedEvent(
        shopType: String? = "restaurant",
        searchVerticalTitle: String? = null,
    ): SearchVerticalClickedEvent = SearchVerticalClickedEvent(shopType, searchVerticalTitle)
}
