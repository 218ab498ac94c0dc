/*
 * Turns each HsVendorGateway call into one call on VelrerexVendorService and converts the reply
 * into domain types inside the RxJava chain. Some methods pass location as separate latitude and
 * longitude values, while others build an HsGetVendorsBody, HsGetVendorsPremiumBody or
 * HsPostRecentSearchBody with location.toDto(). The only state is the injected service, so calls
 * have no required order and share nothing between them. Only postRecentSearch handles errors;
 * every other method lets service or mapping failures reach the subscriber through the returned
 * Single or Completable.
 */
package com.velrerex.net.vendor

import com.velrerex.net.CampaignVendorsPage
import com.velrerex.net.VendorsPage
import com.velrerex.vendor.AutocompleteSuggestionSection
import com.velrerex.vendor.Campaign2
import com.velrerex.vendor.ExpeditionType
import com.velrerex.vendor.FilterGroup
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.HsVendorGateway
import com.velrerex.vendor.MidasPlacement
import com.velrerex.vendor.PremiumVendorsRequest
import com.velrerex.vendor.SearchSuggestionSection
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.VendorFilter
import com.velrerex.vendor.VendorListOptionResponse
import com.velrerex.vendor.VendorListOptionResponseV2
import com.velrerex.vendor.VendorPresenceResult
import com.velrerex.vendor.asString
import io.reactivex.Completable
import io.reactivex.Single
import java.util.NoSuchElementException

/**
 * Has no fields except the service, so each method's result depends only on its arguments and the
 * service's reply.
 */
class RetrofitHsVendorGateway(
    private val service: VelrerexVendorService,
) : HsVendorGateway {

    /**
     * No return type is declared here, so the Kotlin compiler infers it from the mapped service
     * call. Coordinates arrive as raw doubles instead of a GeographicLocation.
     */
    override fun chainVendor(chainId: String, latitude: Double, longitude: Double) =
        service.getChainVendor(
            chainId = chainId,
            latitude = latitude,
            longitude = longitude,
        ).map { vendor -> vendor.toDomain() }

    /**
     * The Rx map runs once when the Single succeeds, and the inner list map converts each offer,
     * so an empty reply gives an empty list. A null homeModuleId is passed on as null.
     */
    override fun getOffers(
        placement: String,
        location: GeographicLocation,
        homeModuleId: Int?,
    ): Single<List<Vendor2.Offer>> =
        service.getOffers(placement, location.latitude, location.longitude, homeModuleId).map { offers -> offers.map { offer -> offer.toDomain() } }

    /**
     * Arguments are positional, so their order must match the service signature of id, latitude,
     * longitude.
     */
    override fun getVendor(id: Int, location: GeographicLocation): Single<Vendor2> =
        service.getVendor(
            id,
            location.latitude,
            location.longitude,
        ).map { vendor -> vendor.toDomain() }

    override fun getVendorBranches(brandId: Int, page: Int, limit: Int, location: GeographicLocation): Single<VendorsPage<Vendor2>> =
        service.getVendorBranches(
            brandId = brandId,
            requestBody = HsGetVendorsBody(
                pagination = HsPaginationRequestMetadata(
                    limit = limit,
                    page = page,
                ),
                location = location.toDto(),
                expeditionType = ExpeditionType.DELIVERY.type,
            ),
        ).map { vendorsPage -> vendorsPage.toDomain(HsVendor::toDomain) }

    /**
     * The body has no pagination and uses a fixed DELIVERY expedition type. Here homeModuleId is
     * required, unlike in getVendorsListOptionsV2.
     */
    override fun getVendorListOptions(
        homeModuleId: Int,
        location: GeographicLocation,
        loyaltyEnabled: Boolean?,
    ): Single<VendorListOptionResponse> =
        service.getVendorsListOptions(
            HsGetVendorsBody(
                location = location.toDto(),
                homeModuleId = homeModuleId,
                loyaltyEnabled = loyaltyEnabled,
                expeditionType = ExpeditionType.DELIVERY.type,
            ),
        ).map { response -> response.toDomain() }

    /**
     * Uses the same body as getVendorListOptions plus campaignId and source. Here homeModuleId may
     * be null, and source is always sent.
     */
    override fun getVendorsListOptionsV2(
        homeModuleId: Int?,
        location: GeographicLocation,
        campaignId: Int?,
        source: String,
        loyaltyEnabled: Boolean?,
    ): Single<VendorListOptionResponseV2> =
        service.getVendorsListOptionsV2(
            HsGetVendorsBody(
                location = location.toDto(),
                homeModuleId = homeModuleId,
                campaignId = campaignId,
                source = source,
                loyaltyEnabled = loyaltyEnabled,
                expeditionType = ExpeditionType.DELIVERY.type,
            ),
        ).map { response -> response.toDomain() }

    /**
     * An empty filter list is still sent as an empty list. A null localId or homeModuleId is sent
     * as null in the body. limit and page are passed through unchecked.
     */
    override fun listCampaignVendors(
        campaignId: String,
        location: GeographicLocation,
        homeModuleId: Int?,
        page: Int,
        limit: Int,
        filters: List<VendorFilter>,
        sortingKey: String,
        localId: Int?,
    ): Single<CampaignVendorsPage<Vendor2>> =
        service.getCampaignVendors(
            campaignId = campaignId,
            HsGetVendorsBody(
                pagination = HsPaginationRequestMetadata(
                    limit = limit,
                    page = page,
                ),
                location = location.toDto(),
                homeModuleId = homeModuleId,
                filters = filters.map { it.toDto() },
                sortingKey = sortingKey,
                localId = localId,
                expeditionType = ExpeditionType.DELIVERY.type,
            ),
        ).map { vendorsPage -> vendorsPage.toCampaignDomain(HsVendor::toDomain) }

    /**
     * Campaigns are fetched with query-style arguments instead of a body. Each returned DTO is
     * converted on its own, keeping the reply order.
     */
    override fun listCampaigns(
        latitude: Double,
        longitude: Double,
        homeModuleId: Int?,
        placement: String,
        loyaltyEnabled: Boolean?,
    ): Single<List<Campaign2>> =
        service.getCampaigns(
            latitude = latitude,
            longitude = longitude,
            homeModuleId = homeModuleId,
            placement = placement,
            loyaltyEnabled = loyaltyEnabled,

        ).map { campaigns -> campaigns.map { campaignGetDto -> campaignGetDto.toDomain() } }

    /**
     * Fetches filter groups for one location and optional home module, then converts each group.
     */
    override fun listFilters(
        location: GeographicLocation,
        homeModuleId: Int?,
    ): Single<List<FilterGroup>> =
        service.listFilters(
            latitude = location.latitude,
            longitude = location.longitude,
            homeModuleId = homeModuleId,
        ).map { filters -> filters.map { filter -> filter.toDomain() } }

    /**
     * Calls getSearchSuggestions and converts each suggestion. The return type is inferred from
     * this chain.
     */
    override fun listPopularSearchKeywords(
        location: GeographicLocation,
        homeModuleId: Int?,
        config: String,
    ) = service.getSearchSuggestions(
        latitude = location.latitude,
        longitude = location.longitude,
        homeModuleId = homeModuleId,
        config = config,
    ).map { suggestions -> suggestions.map { suggestion -> suggestion.toDomain() } }

    /**
     * Unlike the branch and campaign calls, the expedition type comes from the caller. sortingKey
     * may be null, and an empty filters list is still sent as an empty list.
     */
    override fun listVendors(
        query: String,
        limit: Int,
        page: Int,
        location: GeographicLocation,
        useGlobalSearch: Boolean?,
        homeModuleId: Int?,
        filters: List<VendorFilter>,
        sortingKey: String?,
        localId: Int?,
        expeditionType: ExpeditionType,
    ): Single<VendorsPage<Vendor2>> =
        service.getVendors(
            HsGetVendorsBody(
                pagination = HsPaginationRequestMetadata(
                    limit = limit,
                    page = page,
                ),
                location = location.toDto(),
                query = query,
                filters = filters.map { it.toDto() },
                useGlobalSearch = useGlobalSearch,
                homeModuleId = homeModuleId,
                sortingKey = sortingKey,
                localId = localId,
                expeditionType = expeditionType.type,
            ),
        ).map { response -> response.toDomain(HsVendor::toDomain) }

    /**
     * Delegates directly with no mapping or error handling, so the Completable finishes or fails
     * just as the service's does.
     */
    override fun deleteRecentSearch(): Completable = service.deleteRecentSearch()

    /**
     * Scoped variant of deleteRecentSearch that takes a required module id.
     */
    override fun deleteRecentSearchHomeModule(homeModuleId: Int): Completable =
        service.deleteRecentSearchHomeModule(homeModuleId)

    /**
     * The body is built positionally from homeModuleId and searchQuery. onErrorResumeNext receives
     * the failure and picks the Completable to continue with.
     */
    override fun postRecentSearch(homeModuleId: Int?, searchQuery: String): Completable =
        service.postRecentSearch(HsPostRecentSearchBody(homeModuleId, searchQuery)).onErrorResumeNext {
            // A NoSuchElementException counts as success
            if (it is NoSuchElementException) {
                Completable.complete()
            } else {
                // Any other error is emitted again, so the subscriber still sees it.
                Completable.error(it)
            }
        }

    override fun presence(name: String, location: GeographicLocation): Single<VendorPresenceResult> =
        service.presence(
            name,
            location.latitude,
            location.longitude,
        ).map { it.toDomain() }

    /**
     * Builds the fullest vendor body: on top of listVendors it adds globalSearchConfig, placement,
     * campaignId, deduplication and franchise grouping. A null placement is sent as null through
     * the safe call. Here sortingKey is non-null, while listVendors accepts null.
     */
    override fun searchVendors(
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
        expeditionType: ExpeditionType,
    ): Single<VendorsPage<Vendor2>> =
        service.getVendorsSearch(
            HsGetVendorsBody(
                pagination = HsPaginationRequestMetadata(
                    limit = limit,
                    page = page,
                ),
                query = query,
                location = location.toDto(),
                useGlobalSearch = useGlobalSearch,
                homeModuleId = homeModuleId,
                globalSearchConfig = globalSearchConfig,
                placement = placement?.toDto(),
                campaignId = campaignId,
                filters = filters.map { it.toDto() },
                sortingKey = sortingKey,
                deduplicationEnabled = deduplicationEnabled,
                franchiseGroupingEnabled = franchiseGroupingEnabled,
                expeditionType = expeditionType.type,
            ),
        ).map { response -> response.toDomain(HsVendor::toDomain) }


    /**
     * premiumTypes is required here, so the body always holds a list. An empty argument is sent as
     * an empty list, not null. A null filters or placement is sent as null.
     */
    override fun searchVendorsPremium(
        premiumTypes: List<Vendor2.Meta.Midas.PremiumType>,
        location: GeographicLocation,
        homeModuleId: Int?,
        campaignId: Int?,
        filters: List<VendorFilter>?,
        placement: MidasPlacement?,
        sortingKey: String?,
        expeditionType: ExpeditionType,
    ): Single<List<Vendor2>> =
        service.getVendorsPremium(
            HsGetVendorsPremiumBody(
                location = location.toDto(),
                premiumTypes = premiumTypes.map { it.asString() },
                homeModuleId = homeModuleId,
                campaignId = campaignId,
                filters = filters?.map { it.toDto() },
                placement = placement?.toDto(),
                sortingKey = sortingKey,
                expeditionType = expeditionType.type,
            ),
        ).map { response -> response.items.map { vendor -> vendor.toDomain() } }

    override fun suggestSearchCompletion(
        query: String,
        location: GeographicLocation,
        homeModuleId: Int?,
        config: String,
    ): Single<AutocompleteSuggestionSection> =
        service.getSearchCompletion(
            query = query,
            latitude = location.latitude,
            longitude = location.longitude,
            homeModuleId = homeModuleId,
            config = config,
        ).map { it.toDomain() }

    /**
     * An overload that reads every field from one PremiumVendorsRequest. Unlike the other
     * overload, premiumTypes may be null and is then sent as null because of the safe call. Both
     * overloads read response.items and convert each vendor, and both take the expedition type
     * from the caller.
     */
    override fun searchVendorsPremium(request: PremiumVendorsRequest): Single<List<Vendor2>> = service.getVendorsPremium(
        HsGetVendorsPremiumBody(
            premiumTypes = request.premiumTypes?.map { it.asString() },
            location = request.location.toDto(),
            homeModuleId = request.homeModuleId,
            campaignId = request.campaignId,
            filters = request.filters?.map { it.toDto() },
            placement = request.placement?.toDto(),
            sortingKey = request.sortingKey,
            expeditionType = request.expeditionType.type,
        ),
    ).map { response -> response.items.map { vendor -> vendor.toDomain() } }
}
