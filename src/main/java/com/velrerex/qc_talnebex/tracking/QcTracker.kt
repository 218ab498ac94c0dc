/*
 * Builds analytics event objects from vendor, swimlane, campaign and search UI data. Each public
 * function creates a new event, fills its fields inside apply and returns it. No state is shared
 * between calls, since QcTracker holds no fields. The expanded and updated shop-list builders
 * first run getShopListLoadedEvent to compute the aggregate list fields, then copy those onto
 * their own event type. Null inputs mostly leave fields null, but calling toString on a nullable
 * value yields the text "null" instead.
 */
package com.velrerex.qc_talnebex.tracking

import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.vendor.SearchSuggestionSection
import filters.FilterOption
import java.util.Locale
import sponsoring.ShopSponsoringPlacement
import app.swimlane.view.UISwimlane as Swimlane
import app.swimlane.view.SwimlaneItem
import app.vendor.ui.VendorUiData
import app.vendor.ui.joinNames as encodeNcrToken
import app.vendor.ui.encodeNonEmpty

/**
 * Stateless singleton, so callers may use its builders from any screen in any order without setup.
 */
object QcTracker {

    /**
     * Describes one tapped vendor plus the list context it was tapped in; every parameter except
     * the vendor and click origin is optional and copied through as given.
     */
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
        cuisines: String? =  null,
        currentListView: String? = null
    ): QcShopClickedEvent = QcShopClickedEvent().apply {
        this.shopId = uiVendor?.id?.toString()
        this.shopName = uiVendor?.name
        this.chainId = uiVendor?.chainID
        this.chainName = uiVendor?.name
        this.shopType = uiVendor?.vertical?.lowercase(Locale.ROOT)
        this.shopClickOrigin = shopClickOrigin
        // shopWithOffer and shopOfferType both key off vendorPromotion; with no promotion the flag
        // is false and the type is the empty string rather than null.
        this.shopWithOffer = uiVendor?.vendorPromotion != null
        this.shopOfferType = uiVendor?.vendorPromotion?.type?.lowercase() ?: ""
        this.currencyCode = currency
        this.shopCategoryList = uiVendor?.kitchens?.joinToString()
        this.shopRatingQuantity = uiVendor?.rateCount?.toString()
        this.shopRatingQuality = uiVendor?.rating
        this.shopStatus = uiVendor?.status?.lowercase(Locale.ROOT)
        // Compares ignoring case, so a status of "open" or "Open" also marks the shop open, while
        // shopStatus keeps the lowercased text.
        this.shopOpen = uiVendor?.status?.equals("OPEN", true)
        // Preorder is hard-coded to false for every click event.
        this.shopPreorder = false

        // Both money fields arrive as strings; a value that does not parse as a number, such as
        // "5,00", becomes null instead of throwing.
        this.shopMinimumOrderValue = uiVendor?.minimumOrder?.toDoubleOrNull()
        this.shopDeliveryFee = uiVendor?.delivery?.fee?.toDoubleOrNull()
        this.shopDeliveryTime = uiVendor?.timeEstimation?.value
        this.searchTerm = searchTerm
        this.channel = channel
        this.screenType = screenType
        this.screenName = screenName
        // position is nullable, so a missing position is sent as the literal string "null".
        this.shopPosition = position.toString()

        // Swimlane fields are filled only when the click came from a swimlane item; otherwise they
        // keep whatever the event already holds.
        if (uiSwimlaneItem != null) {
            this.swimlaneConfiguration = swimlaneConfiguration
            this.swimlaneRequestId = swimlaneRequestId
            // A swimlane item whose vendors list is null reports the length as "null".
            this.swimlaneLength = uiSwimlaneItem.vendors?.size.toString()
            // Callers pass a zero-based index; the event carries it one-based, so index 0 becomes
            // "1".
            swimlanePosition?.let { this.swimlanePosition = (it + 1).toString() }
            this.swimlaneStrategy = uiSwimlaneItem.strategy
            this.swimlaneTitle = uiSwimlaneItem.headline
        }
        // The sponsoring value is computed from the swimlane item, the vendor and the click
        // origin, with a null origin passed as an empty string.
        this.shopSponsoring =
            QcTrackerHelper.getShopSponsoringValue(uiSwimlaneItem, uiVendor, shopClickOrigin.orEmpty())

        // Assigned only when a slug is given, so a null slug leaves the event's existing
        // shopListType untouched.
        homeModuleSlug?.let { this.shopListType = it }
        this.eventOrigin = eventOrigin
        searchPosition?.let { this.searchPosition = it.toString() }
        // Lowercased independently of the device locale
        this.dpsStatus = uiVendor?.delivery?.feeIndicator?.lowercase(Locale.ROOT)
        this.searchRequestId = searchRequestId
        // The request token and sponsoring placement travel together and are set only when the
        // vendor has a non-empty tracking token.
        if(!uiVendor?.trackingToken.isNullOrEmpty()) {
            this.ncrRequestToken = uiVendor?.trackingToken
            this.shopSponsoringPlacement = shopSponsoringPlacement?.getTrackingValue()
        }
        this.cuisines = cuisines

        // Marks the shop as subscribed whenever a vendorSubscription object is present, regardless
        // of its contents.
        this.isHpro = uiVendor?.vendorSubscription != null

        // A vendor with a null or empty newTag is reported as not new.
        this.isNew = !uiVendor?.newTag.isNullOrEmpty()

        this.currentListView = currentListView

        // Per-vendor ranking id; the list builders instead take the id from the first vendor in
        // the list.
        this.discoRequestId = uiVendor?.rankingRequestId
    }

    /**
     * Reuses the loaded-event computation for the list aggregates, then wraps them in an expanded
     * event with the extra screen and search context.
     */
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
        currentListView: String? = null
    ): QcShopListExpanedEvent = getShopListLoadedEvent(vendorsList, screenType, screenName, homeModuleSlug).run {
        // this@run refers to the loaded event built above, which is used only as a source of
        // already computed aggregate values.
        return@run QcShopListExpanedEvent().apply {
            this.shopType = QcTrackerHelper.getShopsTypeListLoaded(vendorsList)
            this.shopQuantityShown = this@run.shopQuantityShown
            this.shopQuantityTotal = this@run.shopQuantityTotal
            this.shopsOffers = this@run.shopsOffers
            this.shopsOpen = this@run.shopsOpen
            this.chainIds = this@run.chainIds
            this.shopsIds = this@run.shopsIds
            this.shopListType = this@run.shopListType
            this.ncrRequestToken = this@run.ncrRequestToken
            this.searchTerm = searchTerm
            this.screenName = screenName
            this.screenType = screenType
            // Any non-null filter overrides the caller's trigger, so expanding through a cuisine
            // filter is always reported as "swimlane_cuisine".
            this.shopListTrigger = if (filter != null) "swimlane_cuisine" else shopListTrigger
            this.listingPageType = listingPageType
            this.eventOrigin = eventOrigin
            this.searchRequestId = searchRequestId
            this.shopCategorySelected = shopCategorySelected
            this.currentListView = currentListView
            // Recomputed here because the loaded event built above is never returned to the
            // caller.
            this.discoRequestId = getRankingRequestId(vendorsList)
        }
    }

    /**
     * Summarises a whole list of vendors; a null list leaves most aggregates null, but
     * shopQuantityShown falls back to 0.
     */
    fun getShopListLoadedEvent(
        vendorsList: List<VendorUiData>?,
        screenType: String? = null,
        screenName: String? = null,
        homeModuleSlug: String? = null,
        shopSortingSelected: String? = null,
        shopFilteringSelected: String? = null,
        currentListView: String? = null,
        eventOrigin: String? = null
    ): QcShopListLoadedEvent = QcShopListLoadedEvent().apply {
        this.eventOrigin = eventOrigin
        this.shopType = QcTrackerHelper.getShopsTypeListLoaded(vendorsList)
        this.shopQuantityShown = vendorsList?.size ?: 0
        // Counts promoted vendors per lowercased promotion type. For example, types "Deal", "DEAL"
        // and "free" give "2:deal;1:free". Vendors without a promotion are skipped, and an empty
        // list yields "".
        this.shopsOffers = vendorsList?.filter {
            it.vendorPromotion != null
        }?.groupBy {
            it.vendorPromotion?.type?.lowercase()
        }?.map {
            "${it.value.size}:${it.key}"
        }?.joinToString(";")
        // This count matches the status exactly, so only "OPEN" in upper case is counted.
        this.shopsOpen = vendorsList?.count {
            it.status == "OPEN"
        }
        // Ids and chain ids are joined with the default ", " separator, in list order.
        this.chainIds = vendorsList?.map { it.chainID }?.joinToString()
        this.shopsIds = vendorsList?.map { it.id }?.joinToString()
        // Uses the imported encodeNcrToken alias on the whole list.
        this.ncrRequestToken = vendorsList?.encodeNcrToken()
        this.screenName = screenName
        this.screenType = screenType
        this.shopFilteringSelected = shopFilteringSelected
        this.shopSortingSelected = shopSortingSelected
        homeModuleSlug?.let { this.shopListType = it }
        this.currentListView = currentListView
        this.discoRequestId = getRankingRequestId(vendorsList)
    }

    // Ranking request id of the first vendor, or empty when there is none
    private fun getRankingRequestId(vendorsList: List<VendorUiData>?): String = vendorsList?.firstOrNull()?.rankingRequestId ?: ""


    /**
     * Same pattern as the expanded event, but the trigger defaults to "swipe_refresh" and the
     * caller's sorting, filtering and channel values are sent unchanged.
     */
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
        shopFilteringSelected: String? = null,
        channel:String?=null,
        currentListView: String? = null
    ): QcShopListUpdatedEvent = getShopListLoadedEvent(vendorsList, screenType, screenName, homeModuleSlug).run {
        // Aggregates come from the loaded event computed in the run receiver; the screen and
        // search context comes from this function's own parameters.
        return@run QcShopListUpdatedEvent().apply {
            this.shopType = QcTrackerHelper.getShopsTypeListLoaded(vendorsList)
            this.shopQuantityShown = this@run.shopQuantityShown
            this.shopQuantityTotal = this@run.shopQuantityTotal
            this.shopsOffers = this@run.shopsOffers
            this.shopsOpen = this@run.shopsOpen
            this.chainIds = this@run.chainIds
            this.shopsIds = this@run.shopsIds
            this.shopListType = this@run.shopListType
            this.shopFilteringSelected = shopFilteringSelected
            this.shopSortingSelected = shopSortingSelected
            this.shopListTrigger = shopListTrigger
            this.searchTerm = searchTerm
            this.screenName = screenName
            this.screenType = screenType
            this.listingPageType = listingPageType
            this.eventOrigin = eventOrigin
            this.searchRequestId = searchRequestId
            this.shopCategorySelected = shopCategorySelected
            this.channel=channel
            this.currentListView = currentListView
            this.discoRequestId = getRankingRequestId(vendorsList)
            this.ncrRequestToken=this@run.ncrRequestToken
        }
    }

    /**
     * Summarises every item of a swimlane container in one event, flattening per-item data into
     * comma-joined strings.
     */
    fun getSwimlaneLoadedEvent(
        swimlane: Swimlane?,
        screenType: String? = null,
        screenName: String? = null,
        homeModuleSlug: String? = null,
        eventOrigin: String? = null
    ): QcSwimlaneLoaded {
        return QcSwimlaneLoaded().apply {
            this.eventOrigin = eventOrigin
            // Flattens the vendor ids of all items. For example, items [A1, B2] and [C3] give "a1,
            // b2, c3". An item with null vendors adds the text "null".
            this.shopsIds = swimlane?.items?.map {
                it.vendors?.map {
                    it.id
                }?.joinToString()?.lowercase()
            }?.joinToString()

            // Tracking tokens keyed by swimlane strategy
            val ncrTokens = HashMap<String, String>()
            // Because the map is keyed by strategy, two items with the same strategy keep only the
            // later item's token.
            swimlane?.items?.forEach {
                ncrTokens[it.strategy] = it.vendors?.encodeNcrToken() ?: ""
            }
            // The per-strategy token map is encoded once into a single request token.
            this.ncrRequestToken = ncrTokens.encodeNonEmpty()

            this.screenName = screenName
            this.screenType = screenType
            this.swimlaneRequestId = swimlane?.requestId
            // Strategy and headline lists line up by position with the flattened ids above.
            this.swimlaneStrategyList = swimlane?.items?.joinToString { it.strategy.toString() }
            this.swimlaneTitleList = swimlane?.items?.joinToString { it.headline.toString() }
            // A null items list gives the string "null" rather than "0".
            this.swimlaneTotal = swimlane?.items?.count().toString()
            homeModuleSlug?.let { this.shopListType = it }

            this.shopType = QcTrackerHelper.getShopsTypeSwimlaneLoaded(swimlane)
        }
    }

    /**
     * Reports a horizontal swipe on one swimlane item; unlike the click event, the position here
     * is required.
     */
    fun getSwimlaneSwipedEvent(
        uiSwimlaneItem: SwimlaneItem?,
        screenType: String? = null,
        screenName: String? = null,
        swimlaneConfiguration: String? = null,
        swimlaneRequestId: String? = null,
        homeModuleSlug: String? = null,
        eventOrigin: String? = null,
        swimlanePostion: Int,
    ): QcSwimlaneSwiped {
        return QcSwimlaneSwiped().apply {
            this.screenName = screenName
            this.screenType = screenType
            this.swimlaneConfiguration = swimlaneConfiguration
            this.swimlaneLength = uiSwimlaneItem?.vendors?.size.toString()
            // Zero-based index converted to one-based, so the first swimlane is "1".
            this.swimlanePosition = (swimlanePostion + 1).toString()
            this.swimlaneStrategy = uiSwimlaneItem?.strategy
            this.swimlaneTitle = uiSwimlaneItem?.headline
            this.swimlaneRequestId = swimlaneRequestId
            this.eventOrigin = eventOrigin
            homeModuleSlug?.let { this.shopListType = it }
        }
    }

    /**
     * Records which campaigns the carousel showed, in display order.
     */
    fun getCarouselLoadedEvent(
        campaignList: List<UICampaign>?,
        homeModuleSlug: String?
    ): QcCarouselLoadedEvent {
        return QcCarouselLoadedEvent().apply {
            // Numbers campaigns from 1, so ids X and Y give "1: X, 2: Y".
            this.channelIndex = campaignList?.mapIndexed { index, campaign -> "${index + 1}: ${campaign.id}" }?.joinToString()
            homeModuleSlug?.let { this.shopListType = it }
        }
    }

    /**
     * Carries only screen identity and the optional module slug.
     */
    fun getScreenOpened(
        screenType: String? = null,
        screenName: String? = null,
        homeModuleSlug: String?
    ): QcScreenOpened {
        return QcScreenOpened().apply {
            this.screenType = screenType
            this.screenName = screenName
            homeModuleSlug?.let { this.shopListType = it }
        }
    }

    /**
     * Similar to the list-loaded aggregates, but the shown count is a string and the offers are
     * grouped differently.
     */
    fun getSearchResultLoadedEvent(
        vendorsList: List<VendorUiData>?,
        searchTerm: String? = null,
        channel: String? = null,
        screenType: String? = null,
        screenName: String? = null,
        searchRequestId: String? = null,
        homeModuleSlug: String?,
        eventOrigin: String?
    ): QcSearchResultLoadedEvent {
        return QcSearchResultLoadedEvent().apply{
            this.shopType = QcTrackerHelper.getShopsTypeListLoaded(vendorsList)
            // A null list gives a null count here, unlike getShopListLoadedEvent, which falls back
            // to 0.
            this.shopQuantityShown = vendorsList?.size?.toString()
            // Groups promotions by their name without lowercasing, so names that differ only in
            // case are counted separately.
            this.shopsOffers = vendorsList?.filter {
                it.vendorPromotion != null
            }?.groupBy {
                it.vendorPromotion?.name
            }?.map {
                "${it.value.size}:${it.key}"
            }?.joinToString(";")

            // Exact-case match, so only a status of "OPEN" is counted.
            this.shopsOpen = vendorsList?.count {
                it.status == "OPEN"
            }
            this.chainIds = vendorsList?.map { it.chainID }?.joinToString()
            this.shopsIds = vendorsList?.map { it.id }?.joinToString()
            this.ncrRequestToken = vendorsList?.encodeNcrToken()

            this.screenType = screenType
            this.screenName = screenName
            this.searchTerm = searchTerm
            this.searchRequestId = searchRequestId
            homeModuleSlug?.let { this.shopListType = it }
            this.eventOrigin = eventOrigin
        }
    }

    /**
     * Sends the whole carousel index together with the id of the tapped campaign.
     */
    fun getCarouselClickedEvent(
        campaignId: String?,
        campaignList: List<UICampaign>?,
        homeModuleSlug: String?
    ): QcCarouselClickedEvent {
        return QcCarouselClickedEvent().apply {
            this.channelIndex = campaignList?.mapIndexed { index, campaign -> "${index + 1}: ${campaign.id}" }?.joinToString()
            // The tapped campaign id is stored in the channel field.
            this.channel = campaignId
            homeModuleSlug?.let { this.shopListType = it }
        }
    }

    /**
     * The origin is fixed to "address_bar" for every address update event.
     */
    fun getAddressUpdatedClicked(
        homeModuleSlug: String?
    ): QcAddressUpdateClickedEvent {
        return QcAddressUpdateClickedEvent().apply {
            // Assigned directly, so a null slug clears shopListType instead of leaving it
            // untouched.
            this.shopListType = homeModuleSlug
            this.eventOrigin = "address_bar"
        }
    }

    /**
     * The shop type is always "restaurant"; only the list type varies.
     */
    fun getSearchBarClick(
        homeModuleSlug: String?
    ): QcSearchBarClicked {
        return QcSearchBarClicked().apply {
            this.shopType = "restaurant"
            homeModuleSlug?.let { this.shopListType = it }
        }
    }

    /**
     * Built through the constructor instead of apply, and defaults to "restaurant".
     */
    fun getSearchVerticalClickedEvent(
        shopType: String? = "restaurant",
        searchVerticalTitle: String? = null
    ): QcSearchVerticalClickedEvent {
        return QcSearchVerticalClickedEvent(
            shopType = shopType,
            searchVerticalTitle = searchVerticalTitle
        )
    }

    /**
     * All values come from the params object; the slug is applied only when it is non-null.
     */
    fun getSearchViewOptionClickedEvent(
        params: SearchViewOptionClickedParams
    ) = QcSearchViewOptionClickedEvent().apply {
        screenType = params.screenType
        screenName = params.screenName
        searchTerm = params.searchTerm
        params.homeModuleSlug?.let { shopListType = it }
        eventOrigin = params.eventOrigin
        moduleType = params.moduleType
    }

    /**
     * Splits the suggestion sections into popular and recent sets through the helper, using the
     * type keys "POPULAR" and "RECENT".
     */
    fun getSearchDetailsLoaded(
        searchSuggestions: List<SearchSuggestionSection>?,
        screenType: String? = null,
        shopType: String? = "restaurant"
    ): QcSearchDetailsLoadedEvent {
        val popularSearches =  QcTrackerHelper.getSearchSuggestionsFromType(
            searchSuggestions = searchSuggestions,
            type = "POPULAR"
        )
        val recentSearches =  QcTrackerHelper.getSearchSuggestionsFromType(
            searchSuggestions = searchSuggestions,
            type = "RECENT"
        )

        // The shop type and suggestions go through the constructor; the screen type is set
        // afterwards.
        return QcSearchDetailsLoadedEvent(
            shopType = shopType,
            popularSuggestions = popularSearches,
            recentSuggestions = recentSearches
        ).apply {
            this.screenType = screenType
        }
    }
    /**
     * Carries the same vendor detail fields as a shop click, taken from the params vendor, plus
     * the search context.
     */
    fun getSearchDishesExpandedEvent(
        params: NestedProductsSwipedParams
    ) = QcSearchDishesExpandedEvent().apply {
        // let runs even when uiVendor is null, so every vendor field then becomes null, apart from
        // the fixed false preorder flag and the "null" position text.
        params.uiVendor.let { vendor ->
            shopId = vendor?.id?.toString()
            shopName = vendor?.name
            chainId = vendor?.chainID
            chainName = vendor?.name
            shopType = vendor?.vertical?.lowercase(Locale.ROOT)
            shopWithOffer = vendor?.vendorPromotion != null
            shopOfferType = vendor?.vendorPromotion?.type?.lowercase().orEmpty()
            // Currency comes from the vendor itself here, while the click event takes it as a
            // parameter.
            currencyCode = vendor?.currency
            shopCategoryList = vendor?.kitchens?.joinToString()
            shopRatingQuantity = vendor?.rateCount?.toString()
            shopRatingQuality = vendor?.rating
            shopStatus = vendor?.status?.lowercase(Locale.ROOT)
            shopOpen = vendor?.status?.equals("OPEN", ignoreCase = true)
            shopPreorder = false
            shopMinimumOrderValue = vendor?.minimumOrder?.toDoubleOrNull()
            shopDeliveryFee = vendor?.delivery?.fee?.toDoubleOrNull()
            shopDeliveryTime = vendor?.timeEstimation?.value
            // Uses the vendor's own position, without the one-based shift applied to swimlane
            // positions.
            shopPosition = vendor?.position.toString()

        }

        // Search context is copied from params whether or not a vendor was present.
        searchTerm = params.searchTerm
        screenType = params.screenType
        screenName = params.screenName
        shopClickOrigin = params.shopClickOrigin
        eventOrigin = params.eventOrigin
        params.searchPosition?.let { this.searchPosition = it.toString() }
        searchRequestId = params.searchRequestId
    }

    /**
     * Lighter list summary: count, ids and request token only, without offer or open-shop
     * aggregates.
     */
    fun getNestedProductsLoadedEvent(
        params: NestedProductsLoadedParams
    ): QcNestedProductsLoadedEvent = QcNestedProductsLoadedEvent().apply {
        // Count as a string; a null list gives null.
        shopQuantityShown = params.vendorsList?.size?.toString()
        shopsIds = params.vendorsList?.map { it.id }?.joinToString()
        ncrRequestToken = params.vendorsList?.encodeNcrToken()
        screenType = params.screenType
        screenName = params.screenName
        searchTerm = params.searchTerm
        params.homeModuleSlug?.let { shopListType = it }
        eventOrigin = params.eventOrigin
    }

    /**
     * Same vendor fields as the dishes-expanded event, plus the number of products shown for the
     * vendor.
     */
    fun getNestedProductsSwipedEvent(
        params: NestedProductsSwipedParams
    ): QcNestedProductsSwipedEvent = QcNestedProductsSwipedEvent().apply {
        params.uiVendor.let { vendor ->
            itemsNumber = vendor?.products?.size
            shopId = vendor?.id?.toString()
            shopName = vendor?.name
            chainId = vendor?.chainID
            chainName = vendor?.name
            shopType = vendor?.vertical?.lowercase(Locale.ROOT)
            shopWithOffer = vendor?.vendorPromotion != null
            shopOfferType = vendor?.vendorPromotion?.type?.lowercase().orEmpty()
            currencyCode = vendor?.currency
            shopCategoryList = vendor?.kitchens?.joinToString()
            shopRatingQuantity = vendor?.rateCount?.toString()
            shopRatingQuality = vendor?.rating
            shopStatus = vendor?.status?.lowercase(Locale.ROOT)
            shopOpen = vendor?.status?.equals("OPEN", ignoreCase = true)
            shopPreorder = false
            shopMinimumOrderValue = vendor?.minimumOrder?.toDoubleOrNull()
            shopDeliveryFee = vendor?.delivery?.fee?.toDoubleOrNull()
            shopDeliveryTime = vendor?.timeEstimation?.value
            shopPosition = vendor?.position.toString()
        }

        searchTerm = params.searchTerm
        screenType = params.screenType
        screenName = params.screenName
        shopClickOrigin = params.shopClickOrigin
        eventOrigin = params.eventOrigin
        params.searchPosition?.let { this.searchPosition = it.toString() }
        searchRequestId = params.searchRequestId
    }

    /**
     * Unlike the details-loaded event, only popular suggestions are attached, and the suggestions
     * list defaults to null.
     */
    fun getSearchErrorShown(
        searchTerm: String?,
        homeModuleSlug: String?,
        eventOrigin: String?,
        screenType: String? = null,
        shopType: String? = "restaurant",
        searchSuggestions: List<SearchSuggestionSection>? = null
    ) = QcSearchErrorShown().apply {
        this.shopType = shopType
        this.searchTerm = searchTerm
        homeModuleSlug?.let { this.shopListType = it }
        this.eventOrigin = eventOrigin
        this.screenType = screenType
        this.popularSuggestions = QcTrackerHelper.getSearchSuggestionsFromType(
            searchSuggestions = searchSuggestions,
            type = "POPULAR"
        )
    }

    /**
     * Reports a cuisine filter swipe, using the count of available filters as its length.
     */
    fun getCuisineSwipedEvent(
        filters: List<FilterOption>?,
        homeModuleSlug: String?
    ): QcCuisineSwipedEvent {
        return QcCuisineSwipedEvent().apply {
            // Stored as an Int, unlike the swimlane events, which send lengths as strings.
            this.swimlaneLength = filters?.size
            // Assigned directly, so a null slug clears the list type.
            this.shopListType = homeModuleSlug
        }
    }
}
