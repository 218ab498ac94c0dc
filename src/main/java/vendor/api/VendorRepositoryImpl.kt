/*
 * Implements VendorRepository by forwarding each call to HsVendorApi and returning its Single or
 * Completable unchanged. The work done here is adapting arguments: Int ids become strings, the
 * location is split into coordinates, null lists are replaced by empty ones and some argument
 * orders are changed. A null check also picks between two delete endpoints.
 */
package vendor.api

import io.reactivex.Completable
import io.reactivex.Single
import com.velrerex.net.CampaignVendorsPage
import com.velrerex.net.VendorsPage
import com.velrerex.vendor.AutocompleteSuggestionSection
import com.velrerex.vendor.ExpeditionType
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.HsVendorApi
import com.velrerex.vendor.MidasPlacement
import com.velrerex.vendor.SearchSuggestionSection
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.VendorFilter

class VendorRepositoryImpl(private val vendorsApi: HsVendorApi) : VendorRepository {

    override fun deleteRecentSearch(homeModuleId: Int?): Completable {
        // For example, homeModuleId 3 calls deleteRecentSearchWithHomeModuleId(3), while null
        // calls deleteRecentSearch() with no id.
        if (homeModuleId != null) {
            return vendorsApi.deleteRecentSearchWithHomeModuleId(homeModuleId)
        }
        return vendorsApi.deleteRecentSearch()
    }

    override fun getAutocompleteSuggestions(
        searchQuery: String,
        address: GeographicLocation,
        homeModuleId: Int?,
        config: String
    ): Single<AutocompleteSuggestionSection> {
        // Arguments pass through in the same order, and homeModuleId may be null.
        return vendorsApi.suggestSearchCompletion(
            searchQuery,
            address,
            homeModuleId,
            config
        )
    }

    override fun getPopularSearchKeywords(
        address: GeographicLocation,
        homeModuleId: Int?,
        config: String
    ): Single<List<SearchSuggestionSection>> {
        return vendorsApi.listPopularSearchKeywords(
            address,
            homeModuleId,
            config
        )
    }

    /**
     * A chainId of 42 is sent as "42", and only the latitude and longitude of the address are
     * passed.
     */
    override fun getChainVendor(chainId: Int, address: GeographicLocation): Single<Vendor2> =
        vendorsApi.chainVendor(chainId.toString(), address.latitude, address.longitude)

    override fun getCampaignVendors(
        campaignId: Int,
        address: GeographicLocation,
        homeModuleId: Int?,
        page: Int,
        limit: Int,
        sortingKey: String?,
        filters: List<VendorFilter>?,
        localId: Int?
    ): Single<CampaignVendorsPage<Vendor2>> {
        // campaignId is sent as a string, and filters comes before sortingKey, the reverse of the
        // interface's order. A null filters list is passed on as null, not emptied.
        return vendorsApi.listCampaignVendors(
            campaignId.toString(),
            address,
            homeModuleId,
            page,
            limit,
            filters,
            sortingKey,
            localId
        )
    }

    override fun getSearchVendors(
        query: String,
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
        franchiseGroupEnabled: Boolean?,
        expeditionType: ExpeditionType
    ): Single<VendorsPage<Vendor2>> {
        // The API takes limit before page, so page 2 with limit 10 becomes searchVendors(query,
        // 10, 2, ...). All other arguments keep their order and nullability.
        return vendorsApi.searchVendors(
            query,
            limit,
            page,
            address,
            useGlobalSearch,
            homeModuleId,
            globalSearchConfig,
            placement,
            campaignId,
            filters,
            sortingKey,
            deduplicationEnabled,
            franchiseGroupEnabled,
            expeditionType
        )
    }

    override fun getPremiumVendors(
        address: GeographicLocation,
        premiumTypes: List<Vendor2.Meta.Midas.PremiumType>?,
        homeModuleId: Int?,
        campaignId: Int?,
        filters: List<VendorFilter>?,
        placement: MidasPlacement?,
        sortingKey: String?,
        expeditionType: ExpeditionType
    ): Single<List<Vendor2>> {
        // A null premiumTypes or filters becomes an empty list; the other nullable arguments pass
        // through as they are.
        return vendorsApi.searchVendorsPremium(
            premiumTypes.orEmpty(),
            address,
            homeModuleId,
            campaignId,
            filters.orEmpty(),
            placement,
            sortingKey,
            expeditionType
        )
    }

    override fun getVendorBranches(
        brandId: Int,
        page: Int,
        limit: Int,
        address: GeographicLocation
    ): Single<VendorsPage<Vendor2>> {
        // Forwarded in the same order without changes.
        return vendorsApi.getVendorBranches(brandId, page, limit, address)
    }

    override fun getVendors(
        query: String,
        page: Int,
        limit: Int,
        filters: List<VendorFilter>?,
        address: GeographicLocation,
        useGlobalSearch: Boolean?,
        homeModuleId: Int?,
        sortingKey: String?,
        localId: Int?,
        expeditionType: ExpeditionType
    ): Single<VendorsPage<Vendor2>> {
        // limit again comes before page, and filters is emptied when null. An explicit null can
        // still arrive even though the interface default is emptyList().
        return vendorsApi.listVendors(
            query,
            limit,
            page,
            address,
            useGlobalSearch,
            homeModuleId,
            filters.orEmpty(),
            sortingKey,
            localId,
            expeditionType
        )
    }

    override fun postRecentSearch(
        homeModuleId: Int?,
        searchQuery: String
    ): Completable {
        // The API takes the query first and homeModuleId second; unlike deletion, one endpoint
        // serves both null and non-null ids.
        return vendorsApi.saveRecentSearch(searchQuery, homeModuleId)
    }

}
