/*
 * Declares loading one swimlane for a location, placement and expedition type as a Single, with a
 * nullable homeModuleId.
 */
package app.swimlane2

import io.reactivex.Single
import com.velrerex.net.SwimlaneV3
import com.velrerex.vendor.ExpeditionType
import com.velrerex.vendor.GeographicLocation

interface SwimlaneRepository {
    fun loadSwimlane(
            homeModuleId: Int?,
            swimlaneConfiguration: String,
            location: GeographicLocation,
            placement: String,
            expeditionType: ExpeditionType): Single<SwimlaneV3>
}
