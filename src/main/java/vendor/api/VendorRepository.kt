/*
 * Declares the vendor search, listing, suggestion and recent-search operations as RxJava Single or
 * Completable calls, each scoped to a GeographicLocation except the two recent-search calls.
 * Callers get the default parameter values declared here, because Kotlin does not let overrides
 * declare their own defaults.
 */
package vendor.api

import io.reactivex.Completable
import io.reactivex.Single
import com.velrerex.net.CampaignVendorsPage
import com.velrerex.net.VendorsPage
import com.velrerex.vendor.AutocompleteSuggestionSection
import com.velrerex.vendor.ExpeditionType
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.MidasPlacement
import com.velrerex.vendor.SearchSuggestionSection
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.VendorFilter

interface VendorRepository {

    fun getAutocompleteSuggestions(
        searchQuery: String,
        address: GeographicLocation,
        homeModuleId: Int?,
        config: String
    ): Single<AutocompleteSuggestionSection>

    fun getPopularSearchKeywords(
        address: GeographicLocation,
        homeModuleId: Int?,
        config: String
    ): Single<List<SearchSuggestionSection>>

    fun getChainVendor(chainId: Int, address: GeographicLocation): Single<Vendor2>

    fun getCampaignVendors(
        campaignId: Int,
        address: GeographicLocation,
        homeModuleId: Int?,
        page: Int,
        limit: Int,
        sortingKey: String?,
        filters: List<VendorFilter>?,
        localId: Int?
    ): Single<CampaignVendorsPage<Vendor2>>

    /**
     * Called with only the required arguments, this asks for page 1 of 10 results for an empty
     * query, with useGlobalSearch and campaignId null.
     */
    fun getSearchVendors(
        query: String = "",
        page: Int = 1,
        limit: Int = 10,
        address: GeographicLocation,
        useGlobalSearch: Boolean? = null,
        homeModuleId: Int?,
        globalSearchConfig: String?,
        placement: MidasPlacement?,
        campaignId: Int? = null,
        filters: List<VendorFilter>?,
        sortingKey: String?,
        deduplicationEnabled: Boolean?,
        franchiseGroupEnabled: Boolean?,
        expeditionType: ExpeditionType
    ): Single<VendorsPage<Vendor2>>

    /**
     * premiumTypes and filters are nullable; the implementation sends a null in either as an empty
     * list.
     */
    fun getPremiumVendors(
        address: GeographicLocation,
        premiumTypes: List<Vendor2.Meta.Midas.PremiumType>?,
        homeModuleId: Int?,
        campaignId: Int? = null,
        filters: List<VendorFilter>? = null,
        placement: MidasPlacement? = null,
        sortingKey: String? = null,
        expeditionType: ExpeditionType
    ): Single<List<Vendor2>>

    /**
     * Branches come 50 at a time by default, starting at page 1.
     */
    fun getVendorBranches(
        brandId: Int,
        page: Int = 1,
        limit: Int = 50,
        address: GeographicLocation
    ): Single<VendorsPage<Vendor2>>

    /**
     * filters defaults to an empty list rather than null, and localId defaults to null.
     */
    fun getVendors(
        query: String = "",
        page: Int = 1,
        limit: Int = 10,
        filters: List<VendorFilter>? = emptyList(),
        address: GeographicLocation,
        useGlobalSearch: Boolean? = null,
        homeModuleId: Int?,
        sortingKey: String?,
        localId: Int? = null,
        expeditionType: ExpeditionType
    ): Single<VendorsPage<Vendor2>>

    /**
     * A null homeModuleId is accepted, and the implementation then calls a different delete
     * endpoint.
     */
    fun deleteRecentSearch(homeModuleId: Int?): Completable

    fun postRecentSearch(homeModuleId: Int?, searchQuery: String): Completable

}
