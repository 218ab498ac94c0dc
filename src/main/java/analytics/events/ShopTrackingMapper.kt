/*
 * Builds analytics event objects from UI models such as vendors, campaigns, swimlanes and search
 * suggestions, and returns them without sending them. Each function creates one event and fills
 * its fields in an apply block: nested nulls become null fields, lists become joined strings, and
 * a null homeModuleSlug leaves shopListType at the event's default instead of overwriting it.
 * pelraVioParams and listingRefreshParams first call listingBaseParams and copy its aggregates
 * into their own event type, so the offers summary built there reaches both. The object holds no
 * state, so calls can come in any order.
 */
package analytics.events

import sponsoring.ShopSponsoringPlacement
import app.checkout.model.FulfillmentType
import filters.FilterOption
import app.swimlane.view.UISwimlane as Swimlane
import app.swimlane.view.SwimlaneItem
import app.vendor.ui.VendorUiData
import app.vendor.ui.encodeNonEmpty
import app.vendor.ui.joinNames
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.vendor.SearchSuggestionSection
import com.velrerex.vendor.VendorFilter
import java.util.Locale

object ShopTrackingMapper {

    fun addressBarParams(homeModuleSlug: String?): AddressUpdateEvent {
        return AddressUpdateEvent().apply {
            // Unlike the other builders, this assigns the slug even when it is null.
            shopListType = homeModuleSlug
            setEventOrigin("address_bar")
        }
    }

    fun screenParams(
        screenType: String?,
        screenName: String?,
        homeModuleSlug: String?
    ): ScreenOpenedEvent {
        return ScreenOpenedEvent().apply {
            this.screenType = screenType
            this.screenName = screenName
            // The let skips a null slug, so the event keeps its own default shopListType.
            homeModuleSlug?.let {
                this.shopListType = it
            }
        }
    }

    fun restaurantParams(homeModuleSlug: String?): SearchBarClickedEvent {
        return SearchBarClickedEvent().apply {
            shopType = "restaurant"
            homeModuleSlug?.let { this.shopListType = it }
        }
    }

    fun campaignParams(
        campaignId: String?,
        campaignList: List<UICampaign>?,
        homeModuleSlug: String?
    ): ChannelClickedEvent {
        return ChannelClickedEvent().apply {
            // Positions are 1-based and joined with ", ": campaigns with ids 7 and 9 give "1: 7,
            // 2: 9". A null list gives null and an empty list gives "".
            channelIndex = campaignList?.mapIndexed { index, simpleChain ->
                "${index + 1}: ${simpleChain.id}"
            }?.joinToString()
            this.channel = campaignId
            homeModuleSlug?.let { this.shopListType = it }
        }
    }

    fun campaignListParams(
        campaignList: List<UICampaign>?,
        homeModuleSlug: String?
    ): CarouselLoadedEvent {
        return CarouselLoadedEvent().apply {
            // Same "position: id" format as campaignParams.
            channelIndex = campaignList?.mapIndexed { index, simpleChain ->
                "${index + 1}: ${simpleChain.id}"
            }?.joinToString()
            homeModuleSlug?.let { this.shopListType = it }
        }
    }

    fun searchSuggestionParams(
        searchSuggestions: List<SearchSuggestionSection>?,
        screenType: String?,
        shopType: String?
    ): SearchDetailsLoadedEvent {
        val popularSearch = VendorTrackingHelper.getKeywordsByType(
            searchSuggestions,
            "POPULAR"
        )
        val recentSearch = VendorTrackingHelper.getKeywordsByType(
            searchSuggestions,
            "RECENT"
        )
        // The keyword lists are passed by position in the order shopType, popular, recent.
        return SearchDetailsLoadedEvent(
            shopType,
            popularSearch,
            recentSearch
        ).apply {
            this.screenType = screenType
        }
    }

    fun vendorParams(
        uiVendor: VendorUiData?,
        shopClickOrigin: String?,
        searchTerm: String?,
        screenType: String?,
        screenName: String?,
        eventOrigin: String?,
        searchPosition: Int?,
        searchRequestId: String?
    ) = SearchDishesExpandedEvent().apply {
        shopId = uiVendor?.id?.toString()
        shopName = uiVendor?.name
        chainId = uiVendor?.chainID
        chainName = uiVendor?.name
        shopType = uiVendor?.vertical?.lowercase()
        this.shopClickOrigin = shopClickOrigin
        // Only the single vendorPromotion is checked here; vendorDetailParams also counts the
        // vendorPromotions list.
        shopWithOffer = uiVendor?.vendorPromotion != null
        // orEmpty makes the offer type "" rather than null when there is no promotion.
        shopOfferType = uiVendor?.vendorPromotion?.type?.lowercase().orEmpty()
        currencyCode = uiVendor?.currency
        shopCategoryList = uiVendor?.kitchens?.joinToString()
        shopRatingQuantity = uiVendor?.rateCount?.toString()
        shopRatingQuality = uiVendor?.rating
        shopStatus = uiVendor?.status?.lowercase()
        // Matches "OPEN" in any case, and stays null when the status is null.
        shopOpen = uiVendor?.status?.equals("OPEN", ignoreCase = true)
        shopPreorder = false
        // Text that does not parse becomes null: "12.50" gives 12.5 and "abc" gives null.
        shopMinimumOrderValue = uiVendor?.minimumOrder?.toDoubleOrNull()
        shopDeliveryFee = uiVendor?.delivery?.fee?.toDoubleOrNull()
        shopDeliveryTime = uiVendor?.timeEstimation?.value
        this.searchTerm = searchTerm
        this.screenType = screenType
        this.screenName = screenName
        // toString on a nullable Int yields the text "null" when the vendor or its position is
        // missing, unlike the fields above, which stay null.
        this.shopPosition = uiVendor?.position.toString()
        this.eventOrigin = eventOrigin
        // Unlike the swimlane positions, no +1 shift is applied, and a null argument leaves the
        // field at its default.
        searchPosition?.let { this.searchPosition = it.toString() }
        this.searchRequestId = searchRequestId
    }

    fun searchTermParams(
        searchTerm: String?,
        homeModuleSlug: String?,
        eventOrigin: String?,
        screenType: String?,
        shopType: String?,
        searchSuggestions: List<SearchSuggestionSection>?
    ): SearchErrorShownEvent {
        return SearchErrorShownEvent().apply {
            this.shopType = shopType
            this.searchTerm = searchTerm
            homeModuleSlug?.let { this.shopListType = it }
            this.eventOrigin = eventOrigin
            this.screenType = screenType
            // Only popular keywords go into the error event; recent searches are not included.
            popularSuggestions = VendorTrackingHelper.getKeywordsByType(searchSuggestions, "POPULAR")
        }
    }

    fun vendorListParams(
        vendorsList: List<VendorUiData>?,
        searchTerm: String? = null,
        channel: String? = null,
        screenType: String? = null,
        screenName: String? = null,
        searchRequestId: String? = null,
        homeModuleSlug: String?,
        eventOrigin: String?,
        inStorPriceAllowed: Boolean
    ): SearchResultsLoadedEvent {
        return SearchResultsLoadedEvent().apply {
            shopType = VendorTrackingHelper.getVendorNames(vendorsList)
            shopQuantityShown = vendorsList?.size?.toString()
            // Vendors with a promotion are grouped by promotion name in first-seen order: names X,
            // X, Y give "2:X;1:Y". listingBaseParams groups by type instead.
            shopsOffers =
                vendorsList?.filter {
                    it.vendorPromotion != null
                }?.groupBy {
                    it.vendorPromotion?.name
                }?.map {
                    "${it.value.size}:${it.key}"
                }?.joinToString(";")
            // Case-sensitive here, so a status of "open" is not counted, unlike the ignoreCase
            // check in vendorParams.
            shopsOpen = vendorsList?.count { it.status == "OPEN" }
            chainIds = vendorsList?.map { it.chainID }?.joinToString()
            shopsIds = vendorsList?.map { it.id }?.joinToString()
            ncrRequestToken = vendorsList?.joinNames()
            this.screenType = screenType
            this.screenName = screenName
            this.searchTerm = searchTerm
            this.searchRequestId = searchRequestId

            // The flag is copied as given; the counts below are computed whether it is true or
            // false.
            inStorePriceActive = inStorPriceAllowed
            inStorePriceFlagCount = vendorsList?.count { it.storePriceTag != null }
            // VendorIdFormatter writes one "id:flag" entry per vendor, such as "12:true,15:false".
            inStorePriceFlagIndex = vendorsList?.joinToString(
                separator = ",",
                transform = VendorIdFormatter
            )
            homeModuleSlug?.let {
                this.shopListType = it
            }
            this.eventOrigin = eventOrigin
        }
    }

    fun searchVerticalParams(
        shopType: String?,
        searchVerticalTitle: String?
    ): SearchVerticalClickedEvent {
        return SearchVerticalClickedEvent(
            shopType,
            searchVerticalTitle
        )
    }

    fun swimlaneParams(
        swimlane: Swimlane?,
        screenType: String?,
        screenName: String?,
        homeModuleSlug: String?,
        eventOrigin: String?
    ) = SwimlaneLoadedEvent().apply {
        this.eventOrigin = eventOrigin
        // Each item's ids are joined with ", " and lowercased, then the items are joined again
        // with ", ", so the flat string does not mark where one swimlane ends. An item with null
        // vendors contributes the text "null".
        shopsIds = swimlane?.items?.map { item ->
            item.vendors?.map { it.id }?.joinToString()?.lowercase()
        }?.joinToString()
        // The map is keyed by strategy, so when two items share a strategy the later item's names
        // replace the earlier ones.
        ncrRequestToken = HashMap<String, String>().apply {
            swimlane?.items?.forEach {
                put(it.strategy, it.vendors?.joinNames().orEmpty())
            }
        }.encodeNonEmpty()
        this.screenName = screenName
        this.screenType = screenType
        this.swimlaneRequestId = swimlane?.requestId
        // The formatter objects act as function values for the transform parameter, so each item
        // becomes its strategy or its headline.
        this.swimlaneStrategyList = swimlane?.items?.joinToString(transform = SwimlaneStrategyFormatter)
        this.swimlaneTitleList = swimlane?.items?.joinToString(transform = SwimlaneHeadlineFormatter)
        // A null swimlane or item list gives the text "null", not null.
        this.swimlaneTotal = swimlane?.items?.size.toString()
        homeModuleSlug?.let { this.shopListType = it }
        this.shopType = VendorTrackingHelper.getSwimlaneVendorNames(swimlane)
    }

    fun swimlaneItemParams(
        uiSwimlaneItem: SwimlaneItem?,
        screenType: String?,
        screenName: String?,
        swimlaneConfiguration: String?,
        swimlaneRequestId: String?,
        homeModuleSlug: String?,
        eventOrigin: String?,
        swimlanePostion: Int
    ) = SwimlaneSwipedEvent().apply {
        this.screenName = screenName
        this.screenType = screenType
        this.swimlaneConfiguration = swimlaneConfiguration
        // Gives "null" when the item or its vendor list is missing.
        this.swimlaneLength = uiSwimlaneItem?.vendors?.size.toString()
        // The incoming position is 0-based and is sent 1-based: 0 becomes "1".
        this.swimlanePosition = (swimlanePostion + 1).toString()
        this.swimlaneStrategy = uiSwimlaneItem?.strategy
        this.swimlaneTitle = uiSwimlaneItem?.headline
        this.swimlaneRequestId = swimlaneRequestId
        this.eventOrigin = eventOrigin
        homeModuleSlug?.let { this.shopListType = it }
    }

    fun vendorDetailParams(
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
        isPickup: Boolean = false

    ) = ShopClickedEvent().apply {
        shopId = uiVendor?.id?.toString()
        shopName = uiVendor?.name
        chainId = uiVendor?.chainID
        chainName = uiVendor?.name
        shopType = uiVendor?.vertical?.lowercase()
        this.shopClickOrigin = shopClickOrigin
        // Counts an offer if there is a legacy promotion or a non-empty vendorPromotions list.
        shopWithOffer =
            uiVendor?.vendorPromotion != null || !uiVendor?.vendorPromotions.isNullOrEmpty()
        shopOfferType = uiVendor?.vendorPromotion?.type?.lowercase().orEmpty()
        // Always contains exactly one comma and reports the first two promotion types:
        // ["free_delivery"] gives "free_delivery," and no promotions gives ",".
        shopOffersType =
            uiVendor?.vendorPromotions?.firstOrNull()?.type?.lowercase().orEmpty() + "," +
                uiVendor?.vendorPromotions?.getOrNull(1)?.type?.lowercase().orEmpty()
        // The currency comes from the argument, not from uiVendor.currency as in vendorParams.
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
        // A null position is sent as the text "null".
        shopPosition = position.toString()

        // The swimlane fields, including the configuration and request id arguments, are filled
        // only when an item is passed; otherwise those arguments are ignored.
        uiSwimlaneItem?.let {
            this.swimlaneConfiguration = swimlaneConfiguration

            this.swimlaneRequestId = swimlaneRequestId

            swimlaneLength = uiSwimlaneItem.vendors?.size.toString()

            swimlanePosition?.let {
                // Converts the 0-based index to 1-based, as swimlaneItemParams does.
                this.swimlanePosition = (it + 1).toString()
            }

            swimlaneStrategy = uiSwimlaneItem.strategy
            swimlaneTitle = uiSwimlaneItem.headline
        }

        // Called even when there is no swimlane item; a null click origin is passed as "".
        shopSponsoring = VendorTrackingHelper.getPremiumLabel(uiSwimlaneItem, uiVendor, shopClickOrigin.orEmpty())
        homeModuleSlug?.let {
            this.shopListType = it
        }

        this.eventOrigin = eventOrigin
        searchPosition?.let { this.searchPosition = it.toString() }
        // Lowercased independently of the device locale, like the other fields' lowercase().
        dpsStatus = uiVendor?.delivery?.feeIndicator?.lowercase(Locale.ROOT)
        this.searchRequestId = searchRequestId

        // The sponsoring placement is recorded only together with a non-empty tracking token, so
        // the placement argument is dropped for vendors without one.
        if (!uiVendor?.trackingToken.isNullOrEmpty()) {
            this.ncrRequestToken = uiVendor?.trackingToken
            this.shopSponsoringPlacement = shopSponsoringPlacement?.getTrackingValue()
        }
        this.cuisines = cuisines
        // True for any non-null subscription object, whatever its content.
        this.isHpro = uiVendor?.vendorSubscription != null
        this.isNew = !uiVendor?.newTag.isNullOrEmpty()

        this.currentListView = currentListView
        shopSortingSelected = sortingKey
        // Only filters of type FilterOptions count, and their ids are flattened without spaces:
        // ids [a, b] and [c] give "a,b,c".
        shopFilteringSelected = selectedFilters?.filter {
            it.type == VendorFilter.Type.FilterOptions
        }?.flatMap {
            it.ids
        }?.joinToString(",")
        this.shopIsTopVendor = !uiVendor?.topTag.isNullOrEmpty()

        discoRequestId = uiVendor?.rankingRequestId
        // Anything but pickup is reported as delivery.
        expeditionType = (if (isPickup) FulfillmentType.PICKUP else FulfillmentType.DELIVERY).value
        inStorePriceFlag = uiVendor?.storePriceTag != null
    }

    fun pelraVioParams(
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
    ) = listingBaseParams(
        vendorsList = vendorsList,
        screenType = screenType,
        screenName = screenName,
        homeModuleSlug = homeModuleSlug
    ).let { baseParams ->
        PelraVioParams().apply {
            // Recomputed from the list rather than copied from the base event.
            shopType = VendorTrackingHelper.getVendorNames(vendorsList)
            shopQuantityShown = baseParams.shopQuantityShown
            shopQuantityTotal = baseParams.shopQuantityTotal
            shopsOffers = baseParams.shopsOffers
            shopsOpen = baseParams.shopsOpen
            chainIds = baseParams.chainIds
            shopsIds = baseParams.shopsIds
            this.shopListType = baseParams.shopListType
            this.searchTerm = searchTerm
            this.screenName = screenName
            this.screenType = screenType
            // Any non-null filter replaces the given trigger with "swimlane_cuisine".
            this.shopListTrigger = if (filter != null) "swimlane_cuisine" else shopListTrigger
            this.listingPageType = listingPageType
            this.eventOrigin = eventOrigin
            this.searchRequestId = searchRequestId
            this.shopCategorySelected = shopCategorySelected
            this.currentListView = currentListView
            // Taken from the first vendor only; null for an empty or null list.
            discoRequestId = vendorsList?.firstOrNull()?.rankingRequestId
            ncrRequestToken = vendorsList?.joinNames()
        }
    }

    fun listingRefreshParams(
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
        verticalType: String? = null
    ) = listingBaseParams(
        vendorsList = vendorsList,
        screenType = screenType,
        screenName = screenName,
        homeModuleSlug = homeModuleSlug
    ).let { baseParams ->
        ListingRefreshParams().apply {
            shopType = VendorTrackingHelper.getVendorNames(vendorsList)
            shopQuantityShown = baseParams.shopQuantityShown
            shopQuantityTotal = baseParams.shopQuantityTotal
            shopsOffers = baseParams.shopsOffers
            shopsOpen = baseParams.shopsOpen
            chainIds = baseParams.chainIds
            shopsIds = baseParams.shopsIds
            this.shopListType = baseParams.shopListType
            // Same FilterOptions-only, comma-joined id list as in vendorDetailParams.
            shopFilteringSelected = selectedFilters?.filter {
                it.type == VendorFilter.Type.FilterOptions
            }?.flatMap {
                it.ids
            }?.joinToString(",")
            this.shopSortingSelected = shopSortingSelected
            // Defaults to "swipe_refresh" unless the caller passes another trigger or null.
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
            ncrRequestToken = vendorsList?.joinNames()
            this.verticalType = verticalType
        }
    }

    fun listingBaseParams(
        vendorsList: List<VendorUiData>?,
        screenType: String? = null,
        screenName: String? = null,
        homeModuleSlug: String? = null,
        shopSortingSelected: String? = null,
        selectedFilters: List<VendorFilter>? = null,
        currentListView: String? = null
    ) = ShopListLoadedEvent2().apply {
        shopType = VendorTrackingHelper.getVendorNames(vendorsList)
        // A null list counts as 0 here, whereas the other builders leave the quantity null.
        shopQuantityShown = vendorsList?.size ?: 0

        // Each entry is "<vendor count>:<promotion type>"
        val promotionTypeOne = vendorsList?.filter {
            // First-slot promotions, grouped by lowercased type.
            it.vendorPromotions?.firstOrNull() != null
        }?.groupBy {
            it.vendorPromotions?.firstOrNull()?.type?.lowercase()
        }?.map {
            "${it.value.size}:${it.key}"
        } ?: emptyList()
        val promotionTypeTwo = vendorsList?.filter {
            // Second-slot promotions, grouped the same way; a vendor with only one promotion is
            // skipped here.
            it.vendorPromotions?.getOrNull(1) != null
        }?.groupBy {
            it.vendorPromotions?.getOrNull(1)?.type?.lowercase()
        }?.map {
            "${it.value.size}:${it.key}"
        } ?: emptyList()
        val legacyPromotionType = vendorsList?.filter {
            // The legacy single promotion, grouped by lowercased type.
            it.vendorPromotion != null
        }?.groupBy {
            it.vendorPromotion?.type?.lowercase()
        }?.map {
            "${it.value.size}:${it.key}"
        } ?: emptyList()
        // Ordered legacy, first slot, second slot, and a vendor can count in all three: a legacy
        // "deal" plus the list ["deal", "free"] gives "1:deal;1:deal;1:free". A null type prints
        // as "null", and a null or empty list gives "".
        shopsOffers = (legacyPromotionType + promotionTypeOne + promotionTypeTwo).joinToString(";")
        // Case-sensitive "OPEN" match, as in vendorListParams.
        shopsOpen = vendorsList?.count { it.status == "OPEN" }
        chainIds = vendorsList?.map { it.chainID }?.joinToString()
        shopsIds = vendorsList?.map { it.id }?.joinToString()
        this.screenName = screenName
        this.screenType = screenType
        shopFilteringSelected =
            selectedFilters?.filter { it.type == VendorFilter.Type.FilterOptions }
                ?.flatMap { it.ids }
                ?.joinToString(",")
        this.shopSortingSelected = shopSortingSelected
        homeModuleSlug?.let { this.shopListType = it }
        this.currentListView = currentListView
        // Uses the first vendor's ranking request id; null when the list is empty or null.
        this.discoRequestId = vendorsList?.firstOrNull()?.rankingRequestId
        ncrRequestToken = vendorsList?.joinNames()
    }
}
