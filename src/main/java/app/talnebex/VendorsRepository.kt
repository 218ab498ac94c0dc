/*
 * Declares the vendor data layer for listing, searching and filtering vendors near a location.
 * Reads return RxJava Singles that emit once, and the two recent-search writes return
 * Completables. Every method takes a location, either a QcAddress or raw latitude and longitude,
 * or a home module id, and that id is nullable wherever it appears.
 */
package app.talnebex

import io.reactivex.Completable
import io.reactivex.Single
import com.velrerex.net.CampaignVendorsPage
import com.velrerex.net.VendorsPage
import com.velrerex.qc_talnebex.repository.model.QcAddress
import com.velrerex.vendor.AutocompleteSuggestionSection
import com.velrerex.vendor.Campaign2
import com.velrerex.vendor.FilterGroup
import com.velrerex.vendor.MidasPlacement
import com.velrerex.vendor.SearchSuggestionSection
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.VendorFilter

interface VendorsRepository {
    /**
     * campaignId is an Int here, but the implementation sends it as a string; a null sortingKey or
     * filters list is passed on unchanged.
     */
    fun loadCampaignVendors(
        campaignId: Int,
        qcAddress: QcAddress,
        homeModuleId: Int?,
        page: Int,
        limit: Int,
        sortingKey: String?,
        filters: List<VendorFilter>?): Single<CampaignVendorsPage<Vendor2>>

    /**
     * With the defaults, a call fetches page 1 with 10 results, an empty query and no filters;
     * useGlobalSearch defaults to null rather than false.
     */
    fun loadVendors(query: String = "",
                    page: Int = 1,
                    limit: Int = 10,
                    filters: List<VendorFilter>? = emptyList(),
                    qcAddress: QcAddress,
                    useGlobalSearch: Boolean? = null,
                    homeModuleId: Int?,
                    sortingKey: String?): Single<VendorsPage<Vendor2>>

    /**
     * enableNestedDishes chooses between the ObviFenApi search and the HsVendorApi search.
     * useGlobalSearch and globalSearchConfig reach only the latter.
     */
    fun searchVendors(query: String = "",
                      page: Int = 1,
                      limit: Int = 10,
                      qcAddress: QcAddress,
                      useGlobalSearch: Boolean? = null,
                      homeModuleId: Int?,
                      globalSearchConfig: String?,
                      placement: MidasPlacement?,
                      campaignId: Int? = null,
                      enableNestedDishes: Boolean,): Single<VendorsPage<Vendor2>>

    /**
     * Takes raw coordinates rather than a QcAddress and returns a plain list with no paging; the
     * implementation turns null premiumTypes or filters into empty lists.
     */
    fun loadPremiumVendors(
            latitude: Double,
            longitude: Double,
            premiumTypes: List<Vendor2.Meta.Midas.PremiumType>?,
            homeModuleId: Int?,
            campaignId: Int? = null,
            filters: List<VendorFilter>? = null,
            placement: MidasPlacement? = null,
            sortingKey: String? = null): Single<List<Vendor2>>

    fun loadCampaigns(
            qcAddress: QcAddress,
            homeModuleId: Int?,
            loyaltyEnabled: Boolean?): Single<List<Campaign2>>

    fun loadFilters(
            qcAddress: QcAddress,
            homeModuleId: Int?): Single<List<FilterGroup>>

    fun loadPopularSearchKeywords(
            latitude: Double,
            longitude: Double,
            homeModuleId: Int?,
            config: String): Single<List<SearchSuggestionSection>>

    fun loadChainVendor(chainId: Int, qcAddress: QcAddress): Single<Vendor2>

    fun loadAutocompleteSuggestions(searchQuery: String, latitude: Double, longitude: Double, homeModuleId: Int?, config: String): Single<AutocompleteSuggestionSection>

    /**
     * Both recent-search writes emit only completion or an error, and the implementation adds no
     * error handling to either.
     */
    fun postRecentSearch(homeModuleId: Int?, searchQuery: String): Completable

    fun clearRecentSearch(homeModuleId: Int?): Completable
}
