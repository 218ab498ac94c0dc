/*
 * Supplies the home screen with its layout modules, swimlanes, vendor lookups and stored
 * addresses. Home and swimlane reads pick the local database or the network by comparing the home
 * cache's save time with an expiry from remote flags. Only storeHome sets that save time, so
 * swimlane freshness follows it too. Network calls pass through the shared scheduler transformer,
 * and responses are not written back here: callers must call storeHome or saveSwimlane themselves.
 */
package app.home

import io.reactivex.Single
import androidx.lifecycle.LiveData
import app.basket.AddressDao
import app.basket.HomeDao
import app.feed.entity.MetadataHolder
import app.flags.RemoteFlags
import app.helpers.CacheExpiryChecker
import app.vendor.mapping.toHomeModule
import app.vendor.mapping.toSwimlane
import preferences.AppPreference
import app.util3.SchedulerTransformers
import com.velrerex.hs_core.data.constants.VerticalKey
import com.velrerex.net.GetSwimlaneV3
import com.velrerex.net.HomeResponse
import com.velrerex.net.HsApi
import com.velrerex.net.SwimlaneV3
import com.velrerex.net.VendorsPage
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.HsVendorApi
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.VendorFilter

class HomeRepositoryImpl(
    private val hsApi: HsApi,
    private val vendorApi: HsVendorApi,
    private val homeDao: HomeDao,
    private val placesDao: AddressDao,
    private val fwfHelper: RemoteFlags,
    private val appPreference: AppPreference,
    private val subscriptionTransformer: SchedulerTransformers
) : HomeRepository {

    private val cacheExpiryChecker = CacheExpiryChecker()

    // When the cache is stale, data is loaded from the network instead of the local database.
    private fun isCacheExpired(): Boolean =
        cacheExpiryChecker.isCacheExpired(
            appPreference.homeCacheInfo().savedAt(),
            fwfHelper.homeCacheExpiry()
        )

    /**
     * Only the first stored home is read. With no row it yields an empty HomeResponse instead of
     * an error, so fetchHome's cache path never fails on an empty database.
     */
    private suspend fun fetchHomeCache(): Single<HomeResponse> {
        return homeDao.getHomesWithModules().firstOrNull()?.let { home ->
            Single.just(
                HomeResponse(
                    home.homeEntity.homeGridWidth,
                    false,
                    home.modules.map { module -> module.toHomeModule() }
                )
            )
        } ?: Single.just(HomeResponse())
    }

    /**
     * The first swimlane row only needs to exist; its items, vendors and products are read from
     * whole tables. With no row it errors, which lets fetchSwimlane fall back to the network.
     */
    private suspend fun fetchSwimlaneCache(): Single<SwimlaneV3> {
        return homeDao.getSwimlanesWithItems().firstOrNull()?.let {
            Single.just(
                it.swimlane.toSwimlane(
                    homeDao.getSwimlaneItems(),
                    homeDao.getVendors(),
                    homeDao.getProducts()
                )
            )
        } ?: Single.error(Throwable("Swimlane Cache Is Empty"))
    }

    override suspend fun storeHome(homeResponse: HomeResponse) {
        // Delete before insert so exactly one home row remains for fetchHomeCache; the save time
        // starts the cache's expiry period.
        homeDao.deleteHome()
        homeDao.insertHome(homeResponse.toHomeGridLayout())
        appPreference.homeCacheInfo().markSaved()
    }

    override suspend fun fetchSwimlane(request: GetSwimlaneV3): Single<SwimlaneV3> {
        // A stale cache is passed over for the network; a fresh one is read from the database,
        // and the network answers when that read fails.
        val fromNetwork = hsApi.swimlanesV3(request).compose(subscriptionTransformer.singleTransformer())
        // onErrorResumeNext subscribes to fromNetwork only after the cache Single errors, so a
        // fresh, non-empty cache makes no request.
        return if (isCacheExpired()) fromNetwork else fetchSwimlaneCache().onErrorResumeNext(fromNetwork)
    }

    /**
     * Deleting first keeps a single swimlane row for fetchSwimlaneCache. The cache save time is
     * not updated here, so this write does not restart the expiry period.
     */
    override suspend fun saveSwimlane(swimlane: SwimlaneV3) {
        homeDao.deleteSwimlane()
        homeDao.insertSwimlane(swimlane.toSwimlane())
    }

    /**
     * A fresh cache is always returned, even when it is the empty HomeResponse, so no network
     * request is made until the expiry passes.
     */
    override suspend fun fetchHome(
        latitude: Double,
        longitude: Double,
        config: String,
        template: String,
        enableNewVerticalsSelector: Boolean,
    ) = if (isCacheExpired()) {
            hsApi.listHomeModules(
            GeographicLocation(
                latitude,
                longitude
            ),
            config,
            template,
            enableNewVerticalsSelector
        ).compose(subscriptionTransformer.singleTransformer())
    } else fetchHomeCache()

    /**
     * Lists vendors near the address, filtered to one vertical key. The other arguments are fixed.
     */
    override fun fetchVendors(address: GeographicLocation): Single<VendorsPage<Vendor2>> = vendorApi
        .listVendors(
            null,
            1,
            1,
            address,
            null,
            null,
            listOf(
                VendorFilter(
                    VendorFilter.Type.VerticalKeys,
                    listOf(VerticalKey.IXSAVIA.value)
                )
            )
        ).compose(subscriptionTransformer.singleTransformer())

    override fun fetchVendor(
        chainId: String,
        latitude: Double,
        longitude: Double
    ): Single<Vendor2> = vendorApi
        .chainVendor(chainId, latitude, longitude)
        .compose(subscriptionTransformer.singleTransformer())

    /**
     * Comes from the address table as LiveData, so no scheduler transformer is applied here.
     */
    override fun observeHomeSections(): LiveData<List<MetadataHolder>> {
        return placesDao.getAllAddresses()
    }

}
