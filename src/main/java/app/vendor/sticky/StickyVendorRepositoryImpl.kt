package app.vendor.sticky

import app.util3.SchedulerTransformers
import com.velrerex.net.obvifen.ObviFenApi
import com.velrerex.vendor.Vendor2
import z51.w_2

/**
 * Fetches from ObviFenApi and applies threading from the injected SchedulerTransformers, so
 * callers get a ready-to-subscribe stream.
 */
class StickyVendorRepositoryImpl(
    private val obviFenApi: ObviFenApi,
    private val subscriptionTransformer: SchedulerTransformers
) : StickyVendorRepository {

    override fun getStickyVendors(homeModuleId: Int?, lat: Double, lng: Double): w_2<List<Vendor2>> {
        // Any error yields an empty vendor list
        return obviFenApi.getStickyVendors(homeModuleId, lat, lng)
            .I { emptyVendorsOnError() }
            .g(subscriptionTransformer.singleTransformer())
    }

    private fun emptyVendorsOnError() = emptyList<Vendor2>()
}
