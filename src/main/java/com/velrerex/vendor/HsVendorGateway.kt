/*
 * Declares the asynchronous vendor operations: each call returns an RxJava Single that emits one
 * result or an error, or a Completable for the recent-search writes. Nothing is requested until a
 * caller subscribes. Most methods take location as a GeographicLocation and a nullable
 * homeModuleId, and listing calls page with page and limit and return a VendorsPage or
 * CampaignVendorsPage. The premium search comes in two overloads, one taking a bundled
 * PremiumVendorsRequest.
 */
package com.velrerex.vendor

import io.reactivex.Completable
import io.reactivex.Single
import com.velrerex.net.CampaignVendorsPage
import com.velrerex.net.VendorsPage

interface HsVendorGateway {

    /**
     * Only this call and chainVendor take raw latitude and longitude instead of a
     * GeographicLocation.
     */
    fun listCampaigns(
            latitude: Double,
            longitude: Double,
            homeModuleId: Int?,
            placement: String,
            loyaltyEnabled: Boolean?
    ): Single<List<Campaign2>>

    /**
     * Paged by page and limit; sortingKey is required here, unlike listVendors, and localId
     * defaults to null.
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
    ): Single<CampaignVendorsPage<Vendor2>>

    /**
     * Unlike getVendorListOptions, this form accepts a null homeModuleId and adds campaignId and
     * source.
     */
    fun getVendorsListOptionsV2(
            homeModuleId: Int?,
            location: GeographicLocation,
            campaignId: Int?,
            source: String,
            loyaltyEnabled: Boolean?
    ): Single<VendorListOptionResponseV2>

    fun getVendorListOptions(
            homeModuleId: Int,
            location: GeographicLocation,
            loyaltyEnabled: Boolean?
    ): Single<VendorListOptionResponse>

    /**
     * A Completable only signals success or failure; no value is emitted.
     */
    fun postRecentSearch(homeModuleId: Int?, searchQuery: String): Completable

    fun deleteRecentSearch(): Completable

    /**
     * Variant of deleteRecentSearch scoped by a required, non-null homeModuleId.
     */
    fun deleteRecentSearchHomeModule(homeModuleId: Int): Completable

    fun getOffers(
            placement: String,
            location: GeographicLocation,
            homeModuleId: Int?
    ): Single<List<Vendor2.Offer>>

    /**
     * Paged by page and limit, returning the same VendorsPage shape as listVendors and
     * searchVendors.
     */
    fun getVendorBranches(
            brandId: Int,
            page: Int,
            limit: Int,
            location: GeographicLocation
    ): Single<VendorsPage<Vendor2>>

    fun presence(name: String, location: GeographicLocation): Single<VendorPresenceResult>

    fun getVendor(id: Int, location: GeographicLocation): Single<Vendor2>

    fun listFilters(
            location: GeographicLocation,
            homeModuleId: Int?
    ): Single<List<FilterGroup>>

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
    ): Single<VendorsPage<Vendor2>>

    /**
     * Its request fields mirror the next overload's parameters, except that premiumTypes may be
     * null in the request.
     */
    fun searchVendorsPremium(
            request: PremiumVendorsRequest
    ): Single<List<Vendor2>>

    /**
     * With the defaults, a call needs only premium types, location and homeModuleId; campaign,
     * filters, placement and sorting stay null and delivery is used.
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
    ): Single<List<Vendor2>>

    /**
     * Widest search form: only expeditionType has a default, so callers pass every flag and
     * filter, using null for unused features.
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
    ): Single<VendorsPage<Vendor2>>

    /**
     * Autocomplete and popular-keyword calls both take a config string alongside location and
     * homeModuleId.
     */
    fun suggestSearchCompletion(
            query: String,
            location: GeographicLocation,
            homeModuleId: Int?,
            config: String
    ): Single<AutocompleteSuggestionSection>

    fun chainVendor(
            chainId: String,
            latitude: Double,
            longitude: Double
    ): Single<Vendor2>

    fun listPopularSearchKeywords(
            location: GeographicLocation,
            homeModuleId: Int?,
            config: String
    ): Single<List<SearchSuggestionSection>>
}
