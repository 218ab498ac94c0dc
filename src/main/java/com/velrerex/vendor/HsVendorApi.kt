/*
 * Exposes vendor search, listing, campaign, filter, offer and recent-search requests as Rx types
 * by forwarding each one to HsVendorGateway. Every method follows one path. It runs its gateway
 * call inside the TokenAuthenticator, using authenticate for Single results and
 * authenticateCompletable for Completable ones, then chains logOnError with the shared Logger. The
 * three constructor values are the only state, and every call reads them. Between caller and
 * gateway the methods mostly reshape arguments: some nullable queries, filters and sorting keys
 * become empty, some argument orders differ, and one method rejects a missing location.
 */
package com.velrerex.vendor

import com.velrerex.net.CampaignVendorsPage
import com.velrerex.net.VendorsPage
import app.auth3.TokenAuthenticator
import app.logging.Logger
import rxlogging.logOnError
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Holds no mutable state of its own; each method builds a new Rx chain from the three constructor
 * values when it is called.
 */
class HsVendorApi(
    private val authenticator: TokenAuthenticator,
    private val gateway: HsVendorGateway,
    private val logger: Logger,
) {

    /**
     * Passes all four arguments through by name; query and config are already non-null here, so no
     * empty-string defaulting is needed.
     */
    fun suggestSearchCompletion(
        query: String,
        location: GeographicLocation,
        homeModuleId: Int?,
        config: String,
    ): Single<AutocompleteSuggestionSection> =
        authenticator.authenticate {
            gateway.suggestSearchCompletion(
                query = query,
                location = location,
                homeModuleId = homeModuleId,
                config = config
            )
        }.logOnError(logger)

    fun searchVendors(
        query: String?,
        limit: Int,
        page: Int,
        location: GeographicLocation,
        useGlobalSearch: Boolean?,
        homeModuleId: Int?,
        globalSearchConfig: String?,
        placement: MidasPlacement?,
        campaignId: Int?,
        filters: List<VendorFilter>?,
        sortingKey: String?,
        deduplicationEnabled: Boolean?,
        franchiseGroupingEnabled: Boolean?,
        expeditionType: ExpeditionType = ExpeditionType.DELIVERY
    ): Single<VendorsPage<Vendor2>> =
        authenticator.authenticate {
            // The gateway needs a query, filters and a sorting key: absent ones go as empty.
            // expeditionType defaults to DELIVERY when the caller omits it.
            gateway.searchVendors(
                query = query.orEmpty(),
                limit = limit,
                page = page,
                location = location,
                useGlobalSearch = useGlobalSearch,
                homeModuleId = homeModuleId,
                globalSearchConfig = globalSearchConfig,
                placement = placement,
                campaignId = campaignId,
                filters = filters.orEmpty(),
                sortingKey = sortingKey.orEmpty(),
                deduplicationEnabled = deduplicationEnabled,
                franchiseGroupingEnabled = franchiseGroupingEnabled,
                expeditionType = expeditionType
            )
        }.logOnError(logger)

    /**
     * Overload for callers that have already built a PremiumVendorsRequest; the gateway receives
     * it as is, with no defaults applied here.
     */
    fun searchVendorsPremium(
        request: PremiumVendorsRequest
    ): Single<List<Vendor2>> =
        authenticator.authenticate {
            gateway.searchVendorsPremium(request)
        }.logOnError(logger)

    /**
     * Unlike searchVendors, filters and sortingKey stay nullable and are forwarded without
     * orEmpty, so a caller that omits them sends null; only expeditionType gets a non-null
     * default, DELIVERY.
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
    ): Single<List<Vendor2>> =
        authenticator.authenticate {
            gateway.searchVendorsPremium(
                premiumTypes = premiumTypes,
                location = location,
                homeModuleId = homeModuleId,
                campaignId = campaignId,
                filters = filters,
                placement = placement,
                sortingKey = sortingKey,
                expeditionType = expeditionType
            )
        }.logOnError(logger)

    /**
     * Takes raw latitude and longitude rather than a GeographicLocation, plus a required placement
     * String, and forwards all five values unchanged.
     */
    fun listCampaigns(
        latitude: Double,
        longitude: Double,
        homeModuleId: Int?,
        placement: String,
        loyaltyEnabled: Boolean? = null,
    ): Single<List<Campaign2>> =
        authenticator.authenticate {
            // loyaltyEnabled stays null unless the caller sets it.
            gateway.listCampaigns(
                latitude = latitude,
                longitude = longitude,
                homeModuleId = homeModuleId,
                placement = placement,
                loyaltyEnabled = loyaltyEnabled,
            )
        }.logOnError(logger)

    /**
     * Unlike the other vendor lists, campaignId is a String here and location may be null, which fails the call.
     */
    fun listCampaignVendors(
        campaignId: String,
        location: GeographicLocation?,
        homeModuleId: Int?,
        page: Int,
        limit: Int,
        filters: List<VendorFilter>?,
        sortingKey: String?,
        localId: Int? = null,
    ): Single<CampaignVendorsPage<Vendor2>> =
        authenticator.authenticate {
            // The labeled return leaves the authenticate lambda with an error Single instead of
            // making the gateway call, so a null location never reaches the gateway.
            gateway.listCampaignVendors(
                campaignId = campaignId,
                location = location ?: return@authenticate Single.error<CampaignVendorsPage<Vendor2>>(
                    IllegalArgumentException("Campaign vendors need a location")
                ),
                homeModuleId = homeModuleId,
                page = page,
                limit = limit,
                filters = filters.orEmpty(),
                sortingKey = sortingKey.orEmpty(),
                localId = localId,
            )
        }.logOnError(logger)

    /**
     * Forwards location, homeModuleId and config positionally, in the same order they are declared
     * here.
     */
    fun listPopularSearchKeywords(
        location: GeographicLocation,
        homeModuleId: Int?,
        config: String,
    ): Single<List<SearchSuggestionSection>> =
        authenticator.authenticate {
            gateway.listPopularSearchKeywords(location, homeModuleId, config)
        }.logOnError(logger)

    /**
     * homeModuleId is a non-null Int here, while getListOptionsV2 accepts null; the three values
     * go to getVendorListOptions positionally.
     */
    fun getListOptions(
        homeModuleId: Int,
        location: GeographicLocation,
        loyaltyEnabled: Boolean?,
    ): Single<VendorListOptionResponse> =
        authenticator.authenticate {
            gateway.getVendorListOptions(
                homeModuleId, location, loyaltyEnabled
            )
        }.logOnError(logger)

    /**
     * Adds campaignId and a required source to the older options request and returns the V2
     * response type; the gateway method is named getVendorsListOptionsV2, with Vendors plural.
     */
    fun getListOptionsV2(
        homeModuleId: Int?,
        location: GeographicLocation,
        campaignId: Int?,
        source: String,
        loyaltyEnabled: Boolean?,
    ): Single<VendorListOptionResponseV2> =
        authenticator.authenticate {
            gateway.getVendorsListOptionsV2(
                homeModuleId = homeModuleId,
                location = location,
                campaignId = campaignId,
                source = source,
                loyaltyEnabled = loyaltyEnabled
            )
        }.logOnError(logger)

    /**
     * Needs only a location and an optional home module; no query, paging or sorting is involved.
     */
    fun listFilters(
        location: GeographicLocation,
        homeModuleId: Int?,
    ): Single<List<FilterGroup>> =
        authenticator.authenticate {
            gateway.listFilters(location, homeModuleId)
        }.logOnError(logger)

    /**
     * Fetches a single vendor by its numeric id at the given location.
     */
    fun getVendor(id: Int, location: GeographicLocation): Single<Vendor2> =
        authenticator.authenticate {
            gateway.getVendor(id, location)
        }.logOnError(logger)

    /**
     * Pages through the branches of brandId; page and limit are forwarded without checks, so any
     * range rules live in the gateway.
     */
    fun getVendorBranches(
        brandId: Int,
        page: Int,
        limit: Int,
        location: GeographicLocation,
    ): Single<VendorsPage<Vendor2>> =
        authenticator.authenticate {
            gateway.getVendorBranches(brandId, page, limit, location)
        }.logOnError(logger)

    fun getOffers(
        placement: String?,
        homeModuleId: Int?,
        location: GeographicLocation,
    ): Single<List<Vendor2.Offer>> =
        authenticator.authenticate {
            // Argument order differs from the gateway's, which takes location before homeModuleId,
            // and a null placement becomes an empty string; for example, getOffers(null, 3, loc)
            // calls gateway.getOffers("", loc, 3).
            gateway.getOffers(placement.orEmpty(), location, homeModuleId)
        }.logOnError(logger)

    /**
     * Identifies the chain by a String id and raw coordinates, with no home module or location
     * object.
     */
    fun chainVendor(
        chainId: String,
        latitude: Double,
        longitude: Double,
    ): Single<Vendor2> =
        authenticator.authenticate {
            gateway.chainVendor(chainId, latitude, longitude)
        }.logOnError(logger)

    /**
     * Looks up presence by a name at a location and returns the gateway's VendorPresenceResult
     * unchanged.
     */
    fun presence(name: String, location: GeographicLocation): Single<VendorPresenceResult> =
        authenticator.authenticate {
            gateway.presence(name, location)
        }.logOnError(logger)

    /**
     * sortingKey is forwarded as given, so a null reaches the gateway, whereas searchVendors turns
     * it into an empty string; query and filters are still defaulted to empty.
     */
    fun listVendors(
        query: String?,
        limit: Int,
        page: Int,
        location: GeographicLocation,
        useGlobalSearch: Boolean?,
        homeModuleId: Int?,
        filters: List<VendorFilter>?,
        sortingKey: String? = null,
        localId: Int? = null,
        expeditionType: ExpeditionType = ExpeditionType.DELIVERY,
    ): Single<VendorsPage<Vendor2>> =
        authenticator.authenticate {
            // Like searchVendors, but takes no placement, campaign or global-search config.
            gateway.listVendors(
                query = query.orEmpty(),
                limit = limit,
                page = page,
                location = location,
                useGlobalSearch = useGlobalSearch,
                homeModuleId = homeModuleId,
                filters = filters.orEmpty(),
                sortingKey = sortingKey,
                localId = localId,
                expeditionType = expeditionType,
            )
        }.logOnError(logger)

    /**
     * Returns a Completable, so callers get only success or failure and no data.
     */
    fun saveRecentSearch(
        query: String,
        homeModuleId: Int?,
    ): Completable =
        authenticator.authenticateCompletable {
            // The gateway takes homeModuleId first and query second, the reverse of this method's
            // parameter order.
            gateway.postRecentSearch(homeModuleId, query)
        }.logOnError(logger)

    /**
     * Takes no home module, unlike deleteRecentSearchWithHomeModuleId; which entries are removed
     * is decided by the gateway's deleteRecentSearch.
     */
    fun deleteRecentSearch(): Completable =
        authenticator.authenticateCompletable {
            gateway.deleteRecentSearch()
        }.logOnError(logger)

    fun deleteRecentSearchWithHomeModuleId(
        homeModuleId: Int,
    ): Completable =
        authenticator.authenticateCompletable {
            // Sends the non-null homeModuleId to the gateway's home-module-specific delete call.
            gateway.deleteRecentSearchHomeModule(homeModuleId)
        }.logOnError(logger)
}
