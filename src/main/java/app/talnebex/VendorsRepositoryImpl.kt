/*
 * Turns each repository call into one API request, adapting argument types and order: Int ids
 * become strings, coordinates are wrapped, and nullable lists become empty lists where the API is
 * given a list. Only the campaign and filter loads are moved to the io scheduler here. Every other
 * call runs wherever its Single is subscribed, unless the API sets a scheduler itself. Only
 * loadCampaigns hides failures by emitting an empty list, so errors from every other call reach
 * the subscriber.
 */
package app.talnebex

import io.reactivex.schedulers.Schedulers
import io.reactivex.Completable
import io.reactivex.Single
import com.velrerex.hs_core.data.constants.CampaignPlacementEnum
import com.velrerex.net.CampaignVendorsPage
import com.velrerex.net.VendorsPage
import com.velrerex.net.obvifen.ObviFenApi
import com.velrerex.qc_talnebex.repository.model.QcAddress
import com.velrerex.vendor.AutocompleteSuggestionSection
import com.velrerex.vendor.Campaign2
import com.velrerex.vendor.FilterGroup
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.HsVendorApi
import com.velrerex.vendor.MidasPlacement
import com.velrerex.vendor.SearchSuggestionSection
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.VendorFilter

/**
 * Everything goes to HsVendorApi except nested-dish search, which uses ObviFenApi. QcAddress
 * coordinates are usually wrapped in a GeographicLocation.
 */
class VendorsRepositoryImpl(
    private val vendorsApi: HsVendorApi,
    private val qCommerceApi: ObviFenApi
) : VendorsRepository {

    override fun loadCampaignVendors(
        campaignId: Int,
        qcAddress: QcAddress,
        homeModuleId: Int?,
        page: Int,
        limit: Int,
        sortingKey: String?,
        filters: List<VendorFilter>?
    ): Single<CampaignVendorsPage<Vendor2>> {
        // campaignId is sent as a string, and filters come before sortingKey here, the reverse of
        // the parameter order. Both are passed through even when null.
        return vendorsApi.listCampaignVendors(
            campaignId.toString(),
            GeographicLocation(qcAddress.latitude, qcAddress.longitude),
            homeModuleId,
            page,
            limit,
            filters,
            sortingKey
        )
    }

    override fun loadVendors(
        query: String,
        page: Int,
        limit: Int,
        filters: List<VendorFilter>?,
        qcAddress: QcAddress,
        useGlobalSearch: Boolean?,
        homeModuleId: Int?,
        sortingKey: String?
    ): Single<VendorsPage<Vendor2>> {
        // The API takes limit before page, so page 2 of 10 is sent as 10, then 2. Null filters
        // become an empty list, but a null sortingKey passes through.
        return vendorsApi.listVendors(
            query,
            limit,
            page,
            GeographicLocation(qcAddress.latitude, qcAddress.longitude),
            useGlobalSearch,
            homeModuleId,
            filters ?: emptyList(),
            sortingKey
        )
    }

    override fun searchVendors(
        query: String,
        page: Int,
        limit: Int,
        qcAddress: QcAddress,
        useGlobalSearch: Boolean?,
        homeModuleId: Int?,
        globalSearchConfig: String?,
        placement: MidasPlacement?,
        campaignId: Int?,
        enableNestedDishes: Boolean,
    ): Single<VendorsPage<Vendor2>> {
        // When true, the ObviFenApi search is used. It receives neither useGlobalSearch nor
        // globalSearchConfig, and its last two arguments are always null.
        return if (enableNestedDishes) {
            qCommerceApi.searchIxvoMex(
                query,
                limit,
                page,
                GeographicLocation(qcAddress.latitude, qcAddress.longitude),
                homeModuleId,
                placement,
                campaignId,
                null,
                null,
            )
        } else {
            // Thirteen arguments: the same request fields as the ObviFenApi call plus
            // useGlobalSearch and globalSearchConfig, with the four trailing slots always null.
            vendorsApi.searchVendors(
                query,
                limit,
                page,
                GeographicLocation(qcAddress.latitude, qcAddress.longitude),
                useGlobalSearch,
                homeModuleId,
                globalSearchConfig,
                placement,
                campaignId,
                null,
                null,
                null,
                null
            )
        }
    }

    override fun loadPremiumVendors(
            latitude: Double,
            longitude: Double,
            premiumTypes: List<Vendor2.Meta.Midas.PremiumType>?,
            homeModuleId: Int?,
            campaignId: Int?,
            filters: List<VendorFilter>?,
            placement: MidasPlacement?,
            sortingKey: String?
    ): Single<List<Vendor2>> {
        // The location is built from the separate coordinates. Null premiumTypes and filters
        // become empty lists, while a null placement or sortingKey passes through.
        val location = GeographicLocation(latitude, longitude)
        return vendorsApi.searchVendorsPremium(
                premiumTypes ?: emptyList(),
                location,
                homeModuleId,
                campaignId,
                filters ?: emptyList(),
                placement,
                sortingKey
        )
    }

    /**
     * Used only by loadCampaigns; the error is dropped without logging, so a failed campaign
     * request looks the same as a place with no campaigns.
     */
    private fun emptyListOnError(e: Throwable): List<Campaign2> {
        return emptyList()
    }

    override fun loadCampaigns(
            qcAddress: QcAddress,
            homeModuleId: Int?,
            loyaltyEnabled: Boolean?
    ): Single<List<Campaign2>> {
        // Coordinates go as two raw values, not a GeographicLocation, and the placement is fixed
        // to vendor-listing campaigns. subscribeOn moves the request to the io scheduler, then
        // onErrorReturn replaces any failure with an empty list.
        return vendorsApi.listCampaigns(
                qcAddress.latitude,
                qcAddress.longitude,
                homeModuleId,
                CampaignPlacementEnum.CAMPAIGNS_IN_VENDOR_LISTING.value,
                loyaltyEnabled
        )
                .subscribeOn(Schedulers.io())
                .onErrorReturn(::emptyListOnError)
    }

    override fun loadFilters(
            qcAddress: QcAddress,
            homeModuleId: Int?
    ): Single<List<FilterGroup>> {
        // Moved to the io scheduler like loadCampaigns, but failures are not caught and reach the
        // subscriber.
        return vendorsApi.listFilters(GeographicLocation(qcAddress.latitude, qcAddress.longitude), homeModuleId)
                .subscribeOn(Schedulers.io())
    }

    override fun loadPopularSearchKeywords(
            latitude: Double,
            longitude: Double,
            homeModuleId: Int?,
            config: String
    ): Single<List<SearchSuggestionSection>> {
        return vendorsApi.listPopularSearchKeywords(
                GeographicLocation(latitude, longitude),
                homeModuleId,
                config
        )
    }

    override fun loadChainVendor(
            chainId: Int,
            qcAddress: QcAddress
    ): Single<Vendor2> {
        // chainId becomes a string and the coordinates go as raw values; no home module is sent.
        return vendorsApi.chainVendor(chainId.toString(), qcAddress.latitude, qcAddress.longitude)
    }

    override fun loadAutocompleteSuggestions(
            searchQuery: String,
            latitude: Double,
            longitude: Double,
            homeModuleId: Int?,
            config: String
    ): Single<AutocompleteSuggestionSection> {
        return vendorsApi.suggestSearchCompletion(
                searchQuery,
                GeographicLocation(latitude, longitude),
                homeModuleId,
                config
        )
    }

    override fun postRecentSearch(homeModuleId: Int?, searchQuery: String): Completable {
        // The API takes the query first and the home module second, the reverse of this method's
        // parameters.
        return vendorsApi.saveRecentSearch(searchQuery, homeModuleId)
    }

    override fun clearRecentSearch(homeModuleId: Int?): Completable {
        // A non-null id goes to deleteRecentSearchWithHomeModuleId, so clearRecentSearch(3) passes
        // 3 there; a null id goes to deleteRecentSearch, which takes no id.
        return if (homeModuleId != null)
            vendorsApi.deleteRecentSearchWithHomeModuleId(homeModuleId)
        else
            vendorsApi.deleteRecentSearch()
    }
}
