/*
 * Contract for loading swimlane data for a location and placement; callers may omit homeModuleId
 * (null) and expeditionType (DELIVERY), and implementations also expose an interval value.
 */
package app.swimlane.view

import com.velrerex.net.SwimlaneV3
import com.velrerex.vendor.ExpeditionType
import com.velrerex.vendor.GeographicLocation

interface SwimlaneDataSource {

    suspend fun getSwimlaneData(
        swimlaneConfig: String,
        address: GeographicLocation,
        placement: String,
        homeModuleId: Int? = null,
        expeditionType: ExpeditionType = ExpeditionType.DELIVERY,
    ): SwimlaneV3

    val swimlanesInterval: Int

}
