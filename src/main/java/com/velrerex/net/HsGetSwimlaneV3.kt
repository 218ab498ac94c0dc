/*
 * Serializable V3 swim-lane request; unlike HsGetSwimLane, location is an HsLocation placed
 * directly, not wrapped.
 */
package com.velrerex.net

import com.velrerex.net.vendor.HsLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsGetSwimlaneV3(
    val config: String,
    val location: HsLocation,
    @SerialName("placement_screen") val placementScreen: String?,
    @SerialName("home_module_id") val homeModuleId: Int?,
    @SerialName("expedition_type") val expeditionType: String,
)
