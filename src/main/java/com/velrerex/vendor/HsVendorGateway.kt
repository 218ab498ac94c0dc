package com.velrerex.vendor

import com.velrerex.net.CampaignVendorsPage
import com.velrerex.net.VendorsPage
import z51.b_2
import z51.w_2

interface HsVendorGateway {

    /**
     * Takes raw latitude and longitude, not a GeographicLocation like most other calls here.
     */
    fun listCampaigns(
            latitude: Double,
            longitude: Double,
            homeModuleId: Int?,
            placement: String,
            loyaltyEnabled: Boolean?
    ): w_2<List<Campaign2>>

    /**
     * sortingKey is required here, while listVendors lets it be null; localId may be omitted.
     */
    fun listCampaignVendors(
            campaignId: String,
            location: GeographicLocation,
            homeModuleId: Int?,
            page: Int,
            limit: Int,
            filters: List<VendorFilter>,
            sortingKey: String,
            localId: Int? = null
    ): w_2<CampaignVendorsPage<Vendor2>>

    fun getVendorsListOptionsV2(
            homeModuleId: Int?,
            location: GeographicLocation,
            campaignId: Int?,
            source: String,
            loyaltyEnabled: Boolean?
    ): w_2<VendorListOptionResponseV2>

    /**
     * homeModuleId is non-null here, whereas getVendorsListOptionsV2 accepts null.
     */
    fun getVendorListOptions(
            homeModuleId: Int,
            location: GeographicLocation,
            loyaltyEnabled: Boolean?
    ): w_2<VendorListOptionResponse>

    fun postRecentSearch(homeModuleId: Int?, searchQuery: String): b_2

    fun deleteRecentSearch(): b_2

    /**
     * Unlike deleteRecentSearch, this one needs a non-null homeModuleId.
     */
    fun deleteRecentSearchHomeModule(homeModuleId: Int): b_2

    fun getOffers(
            placement: String,
            location: GeographicLocation,
            homeModuleId: Int?
    ): w_2<List<Vendor2.Offer>>

    fun getVendorBranches(
            brandId: Int,
            page: Int,
            limit: Int,
            location: GeographicLocation
    ): w_2<VendorsPage<Vendor2>>

    fun presence(name: String, location: GeographicLocation): w_2<VendorPresenceResult>

    fun getVendor(id: Int, location: GeographicLocation): w_2<Vendor2>

    fun listFilters(
            location: GeographicLocation,
            homeModuleId: Int?
    ): w_2<List<FilterGroup>>

    /**
     * expeditionType defaults to DELIVERY, so pickup results need PICKUP passed explicitly.
     */
    fun listVendors(
            query: String,
            limit: Int,
            page: Int,
            location: GeographicLocation,
            useGlobalSearch: Boolean?,
            homeModuleId: Int?,
            filters: List<VendorFilter>,
            sortingKey: String? = null,
            localId: Int? = null,
            expeditionType: ExpeditionType = ExpeditionType.DELIVERY
    ): w_2<VendorsPage<Vendor2>>

    /**
     * Request-object form of the overload below with the same defaults, except that premiumTypes
     * may be null here.
     */
    fun searchVendorsPremium(
            request: PremiumVendorsRequest
    ): w_2<List<Vendor2>>

    /**
     * premiumTypes is non-null here; the optional arguments default to null, and expeditionType
     * defaults to DELIVERY.
     */
    fun searchVendorsPremium(
            premiumTypes: List<Vendor2.Meta.Midas.PremiumType>,
            location: GeographicLocation,
            homeModuleId: Int?,
            campaignId: Int? = null,
            filters: List<VendorFilter>? = null,
            placement: MidasPlacement? = null,
            sortingKey: String? = null,
            expeditionType: ExpeditionType = ExpeditionType.DELIVERY
    ): w_2<List<Vendor2>>

    /**
     * Only expeditionType has a default; every nullable argument must still be passed, even as
     * null.
     */
    fun searchVendors(
            query: String,
            limit: Int,
            page: Int,
            location: GeographicLocation,
            useGlobalSearch: Boolean?,
            homeModuleId: Int?,
            globalSearchConfig: String?,
            placement: MidasPlacement?,
            campaignId: Int?,
            filters: List<VendorFilter>,
            sortingKey: String,
            deduplicationEnabled: Boolean?,
            franchiseGroupingEnabled: Boolean?,
            expeditionType: ExpeditionType = ExpeditionType.DELIVERY
    ): w_2<VendorsPage<Vendor2>>

    fun suggestSearchCompletion(
            query: String,
            location: GeographicLocation,
            homeModuleId: Int?,
            config: String
    ): w_2<AutocompleteSuggestionSection>

    /**
     * Takes a String chain id and raw coordinates, unlike getVendor's Int id and
     * GeographicLocation.
     */
    fun chainVendor(
            chainId: String,
            latitude: Double,
            longitude: Double
    ): w_2<Vendor2>

    fun listPopularSearchKeywords(
            location: GeographicLocation,
            homeModuleId: Int?,
            config: String
    ): w_2<List<SearchSuggestionSection>>
}
