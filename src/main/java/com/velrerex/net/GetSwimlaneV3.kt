/*
 * Serializable swimlane request with config, location and nullable placement and module fields;
 * expeditionType defaults to ExpeditionType.DELIVERY when omitted.
 */
package com.velrerex.net

import com.velrerex.vendor.ExpeditionType
import com.velrerex.vendor.GeographicLocation

import java.io.Serializable

class GetSwimlaneV3(
    val config: String,
    val location: GeographicLocation,
    val placementScreen: String?,
    val homeModuleId: Int?,
    val expeditionType: ExpeditionType = ExpeditionType.DELIVERY
) : Serializable
