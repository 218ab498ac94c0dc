/*
 * Loads a swimlane with a single HsApi call. The arguments are packed into a GetSwimlaneV3
 * request, and the resulting Single is passed through the injected transformer before it is
 * returned.
 */
package app.swimlane2

import io.reactivex.Single
import app.util3.SchedulerTransformers
import com.velrerex.net.GetSwimlaneV3
import com.velrerex.net.HsApi
import com.velrerex.net.SwimlaneV3
import com.velrerex.vendor.ExpeditionType
import com.velrerex.vendor.GeographicLocation

class SwimlaneRepositoryImpl(
        private val hsApi: HsApi,
        private val subscriptionTransformer: SchedulerTransformers) : SwimlaneRepository {

    override fun loadSwimlane(
            homeModuleId: Int?,
            swimlaneConfiguration: String,
            location: GeographicLocation,
            placement: String,
            expeditionType: ExpeditionType): Single<SwimlaneV3> {
        // GetSwimlaneV3 takes homeModuleId after placement, not first as in the method's
        // parameters, so changing either order must keep the positions matched.
        return hsApi.swimlanesV3(
                GetSwimlaneV3(
                        swimlaneConfiguration,
                        location,
                        placement,
                        homeModuleId,
                        expeditionType
                ))
                .compose(subscriptionTransformer.singleTransformer())
    }
}
