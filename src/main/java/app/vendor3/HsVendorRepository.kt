/*
 * Implements VendorRepository by forwarding each method to one HsVendorApi call, adapting
 * arguments on the way. Int ids become strings, some endpoints take only the latitude and
 * longitude of the address, and some nullable lists are replaced with empty ones. Only
 * getCampaigns adds a scheduler and error handling. Every other method returns the API's Single or
 * Completable unchanged, so threading and errors are left to the subscriber.
 */
package app.vendor3

import com.velrerex.hs_core.data.constants.CampaignPlacementEnum
import com.velrerex.net.CampaignVendorsPage
import com.velrerex.net.VendorsPage
import com.velrerex.vendor.AutocompleteSuggestionSection
import com.velrerex.vendor.Campaign2
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.HsVendorApi
import com.velrerex.vendor.MidasPlacement
import com.velrerex.vendor.SearchSuggestionSection
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.VendorFilter
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
class HsVendorRepository(private val vendorsApi: HsVendorApi) : VendorRepository {

    override fun getVendors(query: String,
                            page: Int,
                            limit: Int,
                            filters: List<VendorFilter>?,
                            address: GeographicLocation,
                            useGlobalSearch: Boolean?,
                            homeModuleId: Int?,
                            sortingKey: String?,
                            localId: Int?): Single<VendorsPage<Vendor2>> {

        // The argument order differs from this method's: limit comes before page, and filters
        // moves after homeModuleId. For example, getVendors(page = 2, limit = 10) calls
        // listVendors with 10 and then 2, and a null filter list is sent as empty.
        return vendorsApi.listVendors(
                query,
                limit,
                page,
                address,
                useGlobalSearch,
                homeModuleId,
                filters ?: emptyList(),
                sortingKey,
                localId
        )
    }

    override fun getChainVendor(chainId: Int, address: GeographicLocation): Single<Vendor2> {
        // The chain id is sent as its decimal string, so 42 becomes "42", and only the coordinates
        // of address are used.
        return vendorsApi.chainVendor(
                chainId.toString(),
                address.latitude,
                address.longitude
        )
    }

    /**
     * Each subscription runs on a fresh thread, and any error becomes an empty list, so
     * subscribers get no error from this Single. An empty result can therefore mean either no
     * campaigns or a failed request. The placement is always CAMPAIGNS_IN_VENDOR_LISTING.
     */
    override fun getCampaigns(address: GeographicLocation, homeModuleId: Int?, loyaltyEnabled: Boolean?): Single<List<Campaign2>> =
            vendorsApi.listCampaigns(address.latitude, address.longitude, homeModuleId, CampaignPlacementEnum.CAMPAIGNS_IN_VENDOR_LISTING.value, loyaltyEnabled)
                    .subscribeOn(Schedulers.newThread())
                    .onErrorReturn { emptyOnError(it) }

    /**
     * Unlike getVendors, page goes before limit here, and filters are passed through even when
     * null.
     */
    override fun getCampaignVendors(campaignId: Int,
                                    address: GeographicLocation,
                                    homeModuleId: Int?,
                                    page: Int,
                                    limit: Int,
                                    sortingKey: String?,
                                    filters: List<VendorFilter>?,
                                    localId: Int?): Single<CampaignVendorsPage<Vendor2>> =
            vendorsApi.listCampaignVendors(campaignId.toString(), address, homeModuleId, page, limit, filters, sortingKey, localId)

    /**
     * Null premiumTypes and null filters become empty lists, while the other nullable arguments
     * pass through as given. The return type is inferred from searchVendorsPremium and has to
     * match the Single<List<Vendor2>> the interface declares.
     */
    override fun getPremiumVendors(address: GeographicLocation,
                                   premiumTypes: List<Vendor2.Meta.Midas.PremiumType>?,
                                   homeModuleId: Int?,
                                   campaignId: Int?,
                                   filters: List<VendorFilter>?,
                                   placement: MidasPlacement?,
                                   sortingKey: String?) =
            vendorsApi.searchVendorsPremium(premiumTypes.orEmpty(), address, homeModuleId, campaignId, filters.orEmpty(), placement, sortingKey)

    /**
     * Named arguments bind every parameter, and only franchiseGroupEnabled changes name, to
     * franchiseGroupingEnabled. Filters are not replaced when null.
     */
    override fun getSearchVendors(query: String,
                                  page: Int,
                                  limit: Int,
                                  address: GeographicLocation,
                                  useGlobalSearch: Boolean?,
                                  homeModuleId: Int?,
                                  globalSearchConfig: String?,
                                  placement: MidasPlacement?,
                                  campaignId: Int?,
                                  filters: List<VendorFilter>?,
                                  sortingKey: String?,
                                  deduplicationEnabled: Boolean?,
                                  franchiseGroupEnabled: Boolean?) =

            vendorsApi.searchVendors(
                    query = query,
                    limit = limit,
                    page = page,
                    location = address,
                    useGlobalSearch = useGlobalSearch,
                    homeModuleId = homeModuleId,
                    globalSearchConfig = globalSearchConfig,
                    placement = placement,
                    campaignId = campaignId,
                    filters = filters,
                    sortingKey = sortingKey,
                    deduplicationEnabled = deduplicationEnabled,
                    franchiseGroupingEnabled = franchiseGroupEnabled
            )

    /**
     * Nothing is adapted here, and the result type Single<AutocompleteSuggestionSection> is fixed
     * by the interface.
     */
    override fun getAutocompleteSuggestions(searchQuery: String,
                                            address: GeographicLocation,
                                            homeModuleId: Int?,
                                            config: String) =
            vendorsApi.suggestSearchCompletion(searchQuery, address, homeModuleId, config
            )

    override fun getPopularSearchKeywords(address: GeographicLocation, homeModuleId: Int?, config: String) =
            vendorsApi.listPopularSearchKeywords(address, homeModuleId, config)

    /**
     * The API takes the parameters in reverse order, query first and then homeModuleId.
     */
    override fun postRecentSearch(homeModuleId: Int?, searchQuery: String) =
            vendorsApi.saveRecentSearch(searchQuery, homeModuleId)

    override fun clearRecentSearch(homeModuleId: Int?) =
            when (homeModuleId) {
                null -> vendorsApi.deleteRecentSearch()
                else -> vendorsApi.deleteRecentSearchWithHomeModuleId(homeModuleId)
            }

    /**
     * Callers that omit page and limit get 1 and 50, because an override inherits the interface's
     * defaults.
     */
    override fun getVendorBranches(brandId: Int, page: Int, limit: Int, address: GeographicLocation) =
            vendorsApi.getVendorBranches(brandId, page, limit, address)

    /**
     * The throwable is ignored, so every kind of error maps to the same empty list.
     */
    private fun emptyOnError(throwable: Throwable): List<Campaign2> = emptyList()
}
