/*
 * Declares the vendor data operations: listing and search pages, chain and premium vendors,
 * campaigns and their vendors, search suggestions and recent-search storage, each returned as an
 * RxJava Single or Completable. Default argument values live only here, because Kotlin forbids
 * overrides from redeclaring them. Any implementation, such as HsVendorRepository, therefore
 * receives these defaults whenever callers omit arguments.
 */
package app.vendor3

import com.velrerex.net.CampaignVendorsPage
import com.velrerex.net.VendorsPage
import com.velrerex.vendor.AutocompleteSuggestionSection
import com.velrerex.vendor.Campaign2
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.MidasPlacement
import com.velrerex.vendor.SearchSuggestionSection
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.VendorFilter
import io.reactivex.Completable
import io.reactivex.Single

interface VendorRepository {

    /**
     * By default the query is empty, the page is 1, the page holds ten vendors and the filter list
     * is empty. homeModuleId and sortingKey have no default and must be passed, even as null.
     */
    fun getVendors(query: String = "",
                   page: Int = 1,
                   limit: Int = 10,
                   filters: List<VendorFilter>? = emptyList(),
                   address: GeographicLocation,
                   useGlobalSearch: Boolean? = null,
                   homeModuleId: Int?,
                   sortingKey: String?,
                   localId: Int? = null): Single<VendorsPage<Vendor2>>

    /**
     * Unlike getVendors, filters, placement, config and both grouping flags have no defaults, so
     * every call must state them, with null allowed.
     */
    fun getSearchVendors(query: String = "",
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
                         franchiseGroupEnabled: Boolean?): Single<VendorsPage<Vendor2>>


    fun getChainVendor(chainId: Int, address: GeographicLocation): Single<Vendor2>

    /**
     * premiumTypes must be passed but may be null. campaignId, filters, placement and sortingKey
     * default to null.
     */
    fun getPremiumVendors(address: GeographicLocation,
                          premiumTypes: List<Vendor2.Meta.Midas.PremiumType>?,
                          homeModuleId:Int?,
                          campaignId: Int? = null,
                          filters: List<VendorFilter>? = null,
                          placement: MidasPlacement? = null,
                          sortingKey: String? = null): Single<List<Vendor2>>

    fun getAutocompleteSuggestions(searchQuery: String,
                                   address: GeographicLocation,
                                   homeModuleId: Int?,
                                   config: String): Single<AutocompleteSuggestionSection>

    fun getPopularSearchKeywords(address: GeographicLocation,
                                 homeModuleId: Int?,
                                 config: String): Single<List<SearchSuggestionSection>>

    /**
     * Completion of the Completable signals that the save finished, and no value is returned.
     */
    fun postRecentSearch(homeModuleId: Int?,
                         searchQuery:String): Completable

    fun clearRecentSearch(homeModuleId: Int?): Completable

    /**
     * Branch lists default to page 1 with 50 per page, against 10 per page for the vendor lists
     * above.
     */
    fun getVendorBranches(brandId: Int, page: Int = 1, limit: Int = 50, address: GeographicLocation): Single<VendorsPage<Vendor2>>

    fun getCampaigns(address: GeographicLocation,
                     homeModuleId: Int?,
                     loyaltyEnabled: Boolean?): Single<List<Campaign2>>

    /**
     * There are no defaults here, so paging and every nullable option must be given at each call.
     */
    fun getCampaignVendors(campaignId: Int,
                           address: GeographicLocation,
                           homeModuleId: Int?,
                           page: Int,
                           limit: Int,
                           sortingKey: String?,
                           filters: List<VendorFilter>?,
                           localId: Int? ): Single<CampaignVendorsPage<Vendor2>>



}
