/*
 * Declares suspend calls that return Rx Singles for a banner carousel and for a single home
 * banner, plus a call that stores the latest banner.
 */
package daldaria

import app.home2.BannerCarousel
import app.home2.HomeBanner
import io.reactivex.Single

interface DaldaRiaRepository {
    suspend fun fetchDaldaRiaV3(variation: String,
                                       latitude: Double,
                                       longitude: Double,
                                       useCdp: Boolean): Single<BannerCarousel>

    suspend fun fetchDaldaRia(variation: String): Single<HomeBanner>

    suspend fun saveDaldaRia(daldaRia: HomeBanner?)
}
