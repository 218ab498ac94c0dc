package app.vendor.sticky

import io.reactivex.Single
import app.util3.SchedulerTransformers
import com.velrerex.net.obvifen.ObviFenApi
import com.velrerex.vendor.Vendor2

/**
 * Fetches from ObviFenApi and applies threading from the injected SchedulerTransformers, so
 * callers get a ready-to-subscribe stream.
 */
class StickyVendorRepositoryImpl(
    private val obviFenApi: ObviFenApi,
    private val subscriptionTransformer: SchedulerTransformers
) : StickyVendorRepository {

    override fun getStickyVendors(homeModuleId: Int?, lat: Double, lng: Double): Single<List<Vendor2>> {
        // Any error yields an empty vendor list
        return obviFenApi.getStickyVendors(homeModuleId, lat, lng)
            .onErrorReturn { emptyVendorsOnError() }
            .compose(subscriptionTransformer.singleTransformer())
    }

    private fun emptyVendorsOnError() = emptyList<Vendor2>()
}
