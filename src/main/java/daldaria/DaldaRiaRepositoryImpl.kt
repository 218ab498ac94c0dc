package daldaria

import app.basket.HomeDao
import app.helpers.CacheExpiryChecker
import app.flags.RemoteFlags
import app.home2.BannerCarousel
import app.home2.HomeBanner
import preferences.AppPreference
import app.util3.SchedulerTransformers
import com.velrerex.net.HsApi
import io.reactivex.Single

/**
 * Loads awareness banners from the API or from the local cache, and stores them in the cache.
 */
class DaldaRiaRepositoryImpl(
        private val hsApi: HsApi,
        private val subscriptionTransformer: SchedulerTransformers,
        private val homeDao: HomeDao,
        private val fwfHelper: RemoteFlags,
        private val appPreference: AppPreference
) : DaldaRiaRepository {
    private val variationChecker = CacheExpiryChecker()


    /**
     * Returns true when the cached data for the variation has expired, based on its stored timestamp
     * and the expiry time from fwf.
     */
    private fun isVariationEnabled(variation: String): Boolean {
        val variationCache = appPreference.getVariationCache(variation)
        // A true result sends fetchDaldaRia to the network; false serves the cache.
        return variationChecker.isCacheExpired(
            variationCache.timestamp,
            fwfHelper.homeCacheExpiry()
        )
    }

    /**
     * Fetches the latest awareness banner from the cache.
     */
    private suspend fun fetchDaldaRiaCache(): Single<HomeBanner> {
        // The DAO is read when this function is called, not when the Single is subscribed.
        val homeBannerList = homeDao.getAwarenessBanners()
        return when {
            // Only the first stored row is used; an empty cache arrives as a Single error.
            homeBannerList.isNotEmpty() -> { Single.just(homeBannerList[0].toDaldaRia()) }
            else -> { Single.error(Throwable("Awareness Banner Cache Is Empty")) }
        }
    }

    override suspend fun fetchDaldaRiaV3(
        variation: String,
        latitude: Double,
        longitude: Double,
        useCdp: Boolean
    ): Single<BannerCarousel> {
        return hsApi.daldaRiaV3(variation, latitude, longitude, useCdp)
            .compose(subscriptionTransformer.singleTransformer())
    }

    override suspend fun fetchDaldaRia(variation: String): Single<HomeBanner> {
        return if (isVariationEnabled(variation)) {
            // The network result is not cached here; saveDaldaRia does that.
            hsApi.daldaRia(variation)
                .compose(subscriptionTransformer.singleTransformer())
        } else {
            fetchDaldaRiaCache() }
    }

    override suspend fun saveDaldaRia(daldaRia: HomeBanner?) {
        // Null leaves the existing cache untouched.
        if (daldaRia != null) {
            // Clearing first keeps one stored banner, so index 0 in fetchDaldaRiaCache is
            // the latest.
            homeDao.clearAwarenessBanners()
            homeDao.insertDaldaRia(daldaRia.toCacheEntity())
        }
    }
}
