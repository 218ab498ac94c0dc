/*
 * Loads a swimlane by packing the configuration, the address's coordinates, a fixed "shop_list"
 * value and the home module into one GetSwimlaneV3 request, then sends it through HsApi.
 */
package app.talnebex

import io.reactivex.Single
import app.util3.SchedulerTransformers
import com.velrerex.net.GetSwimlaneV3
import com.velrerex.net.HsApi
import com.velrerex.net.SwimlaneV3
import com.velrerex.qc_talnebex.repository.model.QcAddress
import com.velrerex.vendor.GeographicLocation

class SwimlaneRepositoryImpl(
    private val hsApi: HsApi,
    private val subscriptionTransformer: SchedulerTransformers
) : SwimlaneRepository {

    override fun loadSwimlane(
        homeModuleId: Int?,
        swimlaneConfiguration: String,
        qcAddress: QcAddress
    ): Single<SwimlaneV3> {
        val getSwimlaneV3 = GetSwimlaneV3(
            swimlaneConfiguration,
            GeographicLocation(qcAddress.latitude, qcAddress.longitude),
            "shop_list",
            homeModuleId
        )

        // The Single from HsApi goes through the shared singleTransformer before callers get it,
        // so whatever that transformer sets up applies to every swimlane load.
        return hsApi.swimlanesV3(getSwimlaneV3).compose(subscriptionTransformer.singleTransformer())
    }
}
